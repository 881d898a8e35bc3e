/*
 * Lists the kinds of row in the package list; the adapter uses each entry's ordinal as a
 * RecyclerView view type, and from() turns it back into an entry.
 */
package com.cyvarel.ngbt.android.app.patientpackage.adapter

enum class PackageItemType {
    PACKAGE_EXPIRATION_DATE_ITEM,
    PACKAGE_EXPIRATION_RENEW_DATE_ITEM,
    DIVIDER_ITEM,
    PACKAGE_ITEM,
    GROUP_ITEM,
    HIDDEN_GROUP_ITEM,
    ADDITIONAL_ITEMS_FOOTER_ITEM,
    RENEW_PACKAGE_FOOTER_ITEM;

    companion object {
        // Unknown view types fall back to PACKAGE_ITEM
        fun from(itemType: Int): PackageItemType {
            PackageItemType.values().apply {
                return if (itemType in 0..lastIndex) {
                    this[itemType]
                } else PACKAGE_ITEM
            }
        }
    }
}
