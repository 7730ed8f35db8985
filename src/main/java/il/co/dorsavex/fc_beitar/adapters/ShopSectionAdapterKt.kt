/*
 * View-type codes that ShopSectionAdapter returns from getItemViewType and checks when creating
 * holders.
 */
@file:JvmName("ShopSectionAdapterKt")

package il.co.dorsavex.fc_beitar.adapters

const val SMALL_ITEM = 0
const val BIG_ITEM = 1
