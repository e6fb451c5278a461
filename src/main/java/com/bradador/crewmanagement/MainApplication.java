package com.bradador.crewmanagement;

import b.e.a.a.a_2;
import b.e.a.a.b.a.b_2;

import com.bradador.crewmanagement.network.CognitoManager;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.TestEnvironment;
import com.akaita.java.rxjava2debug.RxJava2Debug;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

public final class MainApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        RxJava2Debug.enableRxJava2AssemblyTracking(new String[]{"com.bradador.crewmanagement"});
        CrashReporter.initCrashReporting(this);

        // Under Espresso, CognitoManager and the next initializer are skipped; crash reporting
        // still starts.
        if (!TestEnvironment.isEspressoPresent()) {
            CognitoManager.initialize(this);
            a_2.a(b_2.a(this));
        }
    }

    private void init() {
        // Layouts use Fresco's SimpleDraweeView, which needs Fresco started before inflation.
        // Robolectric gives SoLoader no native library folder, and Fresco's native memory and
        // decoders can't load there: Fresco runs on its Java memory chunks and decoders instead.
        if (TestEnvironment.isRobolectricPresent()) {
            SoLoader.setInTestMode();
            Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                    .experiment().setNativeCodeDisabled(true)
                    .build());
        } else {
            Fresco.initialize(this);
        }
    }
}
