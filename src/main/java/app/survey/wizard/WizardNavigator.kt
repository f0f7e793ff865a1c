/*
 * Declares the two wizard navigation entry points, start and reset.
 */
package app.survey.wizard

interface WizardNavigator {

    fun start()
    fun reset()
}
