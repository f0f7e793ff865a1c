/*
 * Check with fixed inputs, supplying its own validity and failure message.
 */
package validation

interface ValidationRule {
    fun getErrorMessage(): String
    fun isValid() : Boolean
}
