/*
 * Loads starred messages on the IO dispatcher, appends each message's recipients fetched by its
 * recipientIds, and posts the finished list to LiveData that the starred screen observes.
 */
package sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import sms.app.messages.app.message.box.message.base_module.model.Starred
import sms.app.messages.app.message.box.message.me.starred.StarredMessagesRepository

/**
 * The starred messages screen's view model: loads the starred messages with their recipients off
 * the main thread and publishes them.
 */
class StarredMessagesViewModel(private val recipientRepository: StarredMessagesRepository) : ViewModel() {
    private val starredMessages = MutableLiveData<List<Starred>>()

    val starredList: LiveData<List<Starred>>
        get() = starredMessages

    fun loadStarredMessages() {
        // Runs in viewModelScope, so a load still running when the view model is cleared is
        // cancelled and posts nothing.
        viewModelScope.launch(Dispatchers.IO) {
            val list = ArrayList<Starred>()
            for (starred in recipientRepository.getStarredMessages()) {
                starred.recipientList.addAll(recipientRepository.getRecipients(starred.recipientIds))
                list.add(starred)
            }
            // Uses postValue because this runs off the main thread, and publishes the list once,
            // whole, after every recipient is attached. If several loads post before the main
            // thread runs, only the last value is delivered.
            starredMessages.postValue(list)
        }
    }

    companion object {
        @JvmStatic
        fun getRecipientRepository(viewModel: StarredMessagesViewModel): StarredMessagesRepository =
            viewModel.recipientRepository

        @JvmStatic
        fun getStarredMessages(viewModel: StarredMessagesViewModel): MutableLiveData<List<Starred>> =
            viewModel.starredMessages
    }
}
