package com.dranonor.android

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import standin.keystore.AndroidKeyStoreStandIn
import java.lang.reflect.Method

/**
 * Robolectric as the program's host: the content providers of the manifest (FirebaseInitProvider) are
 * created before the Application's onCreate, as Android creates them, and an uncaught exception reaches
 * a default handler, as Android's runtime always sets one (Crashlytics exits the VM when there is none).
 * The backend stand-in is a server beside the device: one for the whole run, outside every sandbox;
 * the device's Android Keystore is its stand-in provider, registered once.
 */
class AppHostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    private var sandbox: AndroidSandbox? = null

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass(Backend::class.java).doNotAcquirePackage("standin.").build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        AndroidKeyStoreStandIn.install()
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in $thread"); e.printStackTrace() }
        }
        this.sandbox = (sandbox as AndroidSandbox).also { installContentProviders(it, true) }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        super.afterTest(method, bootstrappedMethod)
        sandbox?.let { installContentProviders(it, false) }
    }

    /** AndroidTestEnvironment.setInstallContentProviders, reached through the sandbox's own class loader. */
    private fun installContentProviders(sandbox: AndroidSandbox, install: Boolean) {
        val environment = sandbox.testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, install)
    }
}
