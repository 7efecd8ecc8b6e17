/*
 * The application base the app's MyApp extends; the SDK starts from MyApp.onCreate.
 */
package unnamed

import android.app.Application

open class BaseApplication : Application()
