package com.bradador.crewmanagement.network;

import com.bradador.crewmanagement.stubserver.LocalCrewServer;

import org.junit.rules.ExternalResource;

/** Runs the local replacement server for a test and points the app's base-URL settings at it. */
public class LocalServerRule extends ExternalResource {
    private LocalCrewServer server;

    @Override
    protected void before() throws Exception {
        server = LocalCrewServer.start(0);
        System.setProperty("crew.api.url", server.apiUrl());
        System.setProperty("crew.mrz.url", server.mrzUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("crew.api.url");
        System.clearProperty("crew.mrz.url");
    }

    public LocalCrewServer server() {
        return server;
    }
}
