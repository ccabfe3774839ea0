/*
 * Five kinds of field display, each a plain constant.
 */
package app.filter

enum class FieldType {
    LABEL_VALUE, TITLE_VALUE, COLOR, VIEWING_TIME, CHECK_ITEM
}
