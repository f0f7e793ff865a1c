/*
 * Each call creates a new DefaultEnvironmentProvider, returned as an EnvironmentProvider.
 */
package app.banner

class ApiEnvironmentFactory {

    fun createApiEnvironmentRepository(): EnvironmentProvider = DefaultEnvironmentProvider()
}
