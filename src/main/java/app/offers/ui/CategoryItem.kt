package app.offers.ui

import items.ListItem
import spiral.bit.dev.gamble.data.models.offers.Category

/** A section header row: one offer category. Equal categories give equal rows. */
data class CategoryItem(val category: Category) : ListItem
