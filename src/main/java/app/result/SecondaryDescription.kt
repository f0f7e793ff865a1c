/*
 * Secondary variant of Description; it also adds nothing to the stored text.
 */
package app.result

class SecondaryDescription(description: String) : Description(description)
