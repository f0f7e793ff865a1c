/*
 * Rule that passes when the first date is earlier than or equal to the comparison date, with a
 * fixed message.
 */
package validation

import java.util.Date

class DateOnOrBeforeRule(private val date: Date,
                         private val dateToCompare: Date,
                         private val errorMessage: String
) : ValidationRule {

    override fun getErrorMessage(): String {
        return errorMessage
    }

    override fun isValid(): Boolean {
        return date.before(dateToCompare) || date.equals(dateToCompare)
    }
}
