/*
 * Callback contract for clicks and edit requests on DynamicItem entries at a position, plus a
 * notice once the whole list has loaded.
 */
package com.example.chatgpt.retrofit.interfaces

import model.DynamicItem

interface DynamicTypeClickListener {
    fun onDynamicItemClicked(catItem: DynamicItem, position: Int)
    fun onItemEditClicked(catItem: DynamicItem, position: Int)
    fun onAllItemLoaded(listOfItems: List<DynamicItem>)
}
