/*
 * Declares another empty class, also with no fields or methods.
 */
package app.di.module

class Sentinel
