package com.minenix.android.data.enums

/**
 * FileType:
 * 1: ID card Front
 * 2: ID card Back
 * 3: Passport
 * 4: Signature
 * 5: Template
 * 6: Authorization Form
 */
enum class MRRFileType(val value: Int) {
    ID_FRONT(1),
    ID_BACK(2),
    PASSPORT(3),
    SIGNATURE(4),
    TEMPLATE(5),
    AUTHORIZATION_FORM(6);

    companion object {
        /**
         * Throws NoSuchElementException for any value outside 1 to 6, such as 0.
         */
        fun fromInt(value: Int): MRRFileType {
            return entries.first { it.value == value }
        }
    }
}
