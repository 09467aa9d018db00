package app.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.offers.ui.CategoryItem
import items.ListItem
import app.offers.ui.OfferItemUI
import gamble.validatecode.OffersRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import spiral.bit.dev.gamble.data.models.offers.Categories
import spiral.bit.dev.gamble.data.models.offers.Offer

class OffersViewModel(
        val repository: OffersRepository
) : ViewModel() {

    /**
     * Each load replaces both lists, offerItems first, so observers of sectionIndices see the
     * matching offerItems.
     */
    val offerItems: MutableLiveData<List<ListItem>> = MutableLiveData<List<ListItem>>(emptyList())
    val sectionIndices: MutableLiveData<List<Int>> = MutableLiveData<List<Int>>(emptyList())

    /**
     * Initiates fetching offer sections and updating offer items and section indices.
     *
     * @param phoneNumber The phone number of the user for whom offer sections are to be loaded.
     * @return A Job representing the background task.
     */
    fun loadOfferSections(phoneNumber: String): Job {
        // Using viewModelScope to manage coroutines and ensure they are cancelled when the ViewModel is cleared.
        return viewModelScope.launch {
            // Fetching the offer sections from the remote repository.
            val categories: Categories? = repository.fetchOffersSections(phoneNumber).firstOrNull()
            // A null result or a missing category list yields an empty item list and no indices,
            // not an error.
            val sections = categories?.categories?.map { CategoryItem(it) }

            // Updating the offerItems LiveData with the new list of sections.
            offerItems.value = createListOfOffers(sections)

            // Finding the indices of section headers and of the last offer in odd-sized sections.
            val indices =
                    offerItems.value?.let { findSectionIndices(it) } ?: mutableListOf()
            // Updating sectionIndices LiveData with the new list of indices.
            sectionIndices.value = indices
        }
    }

    // Flattens each section into its header followed by its offers.
    private fun createListOfOffers(sections: List<CategoryItem>?): List<ListItem> {
        // Each header precedes its offers. Sections of 3 and 2 offers give 7 items with headers at
        // positions 0 and 4.
        val items = ArrayList<ListItem>()
        if (sections != null) {
            for (section in sections) {
                items.add(section)
                for (offer in section.category.offersList) {
                    items.add(OfferItemUI(offer))
                }
            }
        }
        return items
    }

    /**
     * Positions are found with indexOf, so each resolves to the first equal element in items.
     * Output follows list order: a header, then its odd-section marker if any.
     */
    private fun findSectionIndices(items: List<ListItem>): List<Int> {
        val indices = ArrayList<Int>()
        for (item in items) {
            if (item is CategoryItem) {
                indices.add(items.indexOf(item))
                val offers = item.category.offersList
                // An odd-sized section also marks its last offer.
                if (offers.size % 2 != 0) {
                    indices.add(items.indexOf(OfferItemUI(offers[offers.size - 1])))
                }
            }
        }
        return indices
    }


    // ViewState for representing the various states related to an offer
    sealed class ViewState {
        // Idle state when no offer is selected
        object Idle : ViewState()

        // State when an offer is selected; holds the selected offer
        class Selected(val offer: Offer) : ViewState()

        // State when the support button is tapped
        object ButtonClicked : ViewState()
    }

    // Channel delivering ViewState events
    val _state = Channel<ViewState>()

    // Exposing the channel as LiveData for the UI to observe and react to state changes
    val state: LiveData<ViewState> = _state.receiveAsFlow().asLiveData()


}
