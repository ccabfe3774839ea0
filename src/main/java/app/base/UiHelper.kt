/*
 * Declares an empty class with no members or behavior.
 */
package app.base

class UiHelper
