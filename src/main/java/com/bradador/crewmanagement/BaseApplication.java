/*
 * Abstract Application base with no members; MainApplication extends it.
 */
package com.bradador.crewmanagement;

import android.app.Application;

public abstract class BaseApplication extends Application {
}
