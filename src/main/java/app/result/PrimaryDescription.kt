/*
 * Primary variant of Description; it adds nothing beyond the stored text.
 */
package app.result

class PrimaryDescription(description: String) : Description(description)
