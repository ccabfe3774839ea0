/*
 * Lists six input-field identifiers; declaration order fixes each ordinal.
 */
package app.home.carpicker

enum class InputField {
    INPUT_FIELD_TITLE,
    INPUT_FIELD_NAME,
    INPUT_FIELD_MOBILE,
    INPUT_FIELD_ADDRESS,
    INPUT_FIELD_KM,
    INPUT_FIELD_PRICE;
}
