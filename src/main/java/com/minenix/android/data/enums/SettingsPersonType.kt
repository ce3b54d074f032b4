/*
 * Sorts a person into one of three settings kinds and builds the actions a selection dialog offers
 * for that kind. findPersonType picks the kind from the ids and the self-login flag.
 * getPersonTypeList then turns that kind, plus whether the person is the current one, into
 * SelectionDialogItem entries. Each entry is keyed by a PersonActionType id and labelled with a
 * string resource. Items appear in the order they are added.
 */
package com.minenix.android.data.enums

import com.minenix.android.R
import com.minenix.android.data.models.SelectionDialogItem

enum class SettingsPersonType {
    MASTER_PERSON,
    SUB_PERSON_CAN_SELF_LOGIN,
    SUB_PERSON_CAN_NOT_SELF_LOGIN;

    companion object {

        /**
         * A master person always gets four items: edit profile, change photo, change password and
         * change email. A self-login sub person gets info, plus delete when not current. Any other
         * sub person gets edit profile and change photo, plus delete when not current. For
         * example, SUB_PERSON_CAN_SELF_LOGIN with isCurrentPerson true yields only the info item.
         */
        fun getPersonTypeList(
            personType: SettingsPersonType,
            isCurrentPerson: Boolean,
        ): List<SelectionDialogItem> {
            val itemList = ArrayList<SelectionDialogItem>()
            itemList.clear()

            when (personType) {
                MASTER_PERSON -> {
                    itemList.add(
                        SelectionDialogItem(
                            "",
                            PersonActionType.EDIT_PROFILE.id,
                            null,
                            R.string.edit_profile
                        )
                    )
                    itemList.add(
                        SelectionDialogItem(
                            "",
                            PersonActionType.CHANGE_PROFILE_PHOTO.id,
                            null,
                            R.string.change_profile_photo
                        )
                    )

                    itemList.add(
                        SelectionDialogItem(
                            "",
                            PersonActionType.CHANGE_PASSWORD.id,
                            null,
                            R.string.change_password
                        )
                    )

                    itemList.add(
                        SelectionDialogItem(
                            "",
                            PersonActionType.CHANGE_EMAIL.id,
                            null,
                            R.string.change_email
                        )
                    )
                }

                SUB_PERSON_CAN_SELF_LOGIN -> {
                    itemList.add(
                        SelectionDialogItem(
                            "",
                            PersonActionType.INFO.id,
                            null,
                            R.string.info
                        )
                    )

                    // Delete is left out for the current person, so the list never offers deleting
                    // that person. Only delete items pass the extra "#FD3B30" argument.
                    if (!isCurrentPerson) {
                        itemList.add(
                            SelectionDialogItem(
                                "",
                                PersonActionType.DELETE.id,
                                null,
                                R.string.delete,
                                "#FD3B30"
                            )
                        )
                    }
                }

                SUB_PERSON_CAN_NOT_SELF_LOGIN -> {
                    itemList.add(
                        SelectionDialogItem(
                            "",
                            PersonActionType.EDIT_PROFILE.id,
                            null,
                            R.string.edit_profile
                        )
                    )

                    itemList.add(
                        SelectionDialogItem(
                            "",
                            PersonActionType.CHANGE_PROFILE_PHOTO.id,
                            null,
                            R.string.change_profile_photo
                        )
                    )

                    if (!isCurrentPerson) {
                        itemList.add(
                            SelectionDialogItem(
                                "",
                                PersonActionType.DELETE.id,
                                null,
                                R.string.delete,
                                "#FD3B30"
                            )
                        )
                    }
                }
            }

            return itemList
        }

        /**
         * The master check runs first, so a person whose id equals masterPersonId is MASTER_PERSON
         * whatever isCanSelfLogin holds. A null personId never equals the non-null masterPersonId.
         * A null or false isCanSelfLogin both give SUB_PERSON_CAN_NOT_SELF_LOGIN.
         */
        fun findPersonType(
            personId: String?,
            masterPersonId: String,
            isCanSelfLogin: Boolean?,
        ): SettingsPersonType {
            return when {
                personId == masterPersonId -> MASTER_PERSON
                isCanSelfLogin == true -> SUB_PERSON_CAN_SELF_LOGIN
                else -> SUB_PERSON_CAN_NOT_SELF_LOGIN
            }
        }
    }
}
