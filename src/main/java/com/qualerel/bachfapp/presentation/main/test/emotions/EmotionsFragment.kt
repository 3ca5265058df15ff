/*
 * Shows a fixed set of emotions as a selectable list and highlights the emotion held in
 * EmotionStateViewModel. Item taps go through a click hook to the EmotionsListener's
 * onEmotionSelected. The highlighted item is set from the observed emotion by finding its position
 * in the emotions list. Events from the listener either pop back or move on to the question
 * screen.
 */
package com.qualerel.bachfapp.presentation.main.test.emotions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base2.BaseFragment
import app.databinding.EmotionsSheetBinding
import emotion.EmotionsListener
import app.emotion.EmotionBindingItem
import app.emotion.EmotionClickHook
import app.extensions.addItemSpacing
import app.singleton.EmotionStateViewModel
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.test.Emotion
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.SelectExtension
import com.mikepenz.fastadapter.select.getSelectExtension

class EmotionsFragment : BaseFragment<EmotionsSheetBinding, EmotionsListener>(), EmotionsView {
    override val viewModel: EmotionsListener by viewModels { factory }
    /**
     * Holds the chosen emotion. observeSelection highlights whatever it emits and clears the
     * highlight on null.
     */
    private val sharedViewModel: EmotionStateViewModel by viewModels { factory }

    /**
     * Sets the display order. populateEmotions maps this list one to one in the same order, so an
     * emotion's index here is its adapter position. The lookup uses equals, so an emitted Emotion
     * must equal one of these entries.
     */
    private val emotions = arrayListOf(
        Emotion(R.drawable.ic_smiley_aggressiveness, R.string.state_aggressive, 0),
        Emotion(R.drawable.ic_smiley_agitation, R.string.state_agitated, 1),
        Emotion(R.drawable.ic_smiley_anxiety, R.string.state_anxious, 6),
        Emotion(R.drawable.ic_smiley_conflict_avoidance, R.string.state_conflict_avoidance, 15),
        Emotion(R.drawable.ic_smiley_depression, R.string.state_depressive, 13),
        Emotion(R.drawable.ic_smiley_dissatisfaction, R.string.state_dissatisfied, 10),
        Emotion(R.drawable.ic_smiley_despair, R.string.state_in_despair, 18),
        Emotion(R.drawable.ic_smiley_joylessness, R.string.state_joyless, 14),
        Emotion(R.drawable.ic_smiley_listlessness, R.string.state_listless, 12),
        Emotion(R.drawable.ic_smiley_lability, R.string.state_labile, 3),
        Emotion(R.drawable.ic_smiley_pessimism, R.string.state_pessimistic, 8),
        Emotion(R.drawable.ic_smiley_concentration, R.string.state_poor_concentration, 5),
        Emotion(R.drawable.ic_smiley_resignation, R.string.state_resigned, 16),
        Emotion(R.drawable.ic_smiley_restlessness, R.string.state_restless, 4),
        Emotion(R.drawable.ic_smiley_sensitivity, R.string.state_sensitive, 7),
        Emotion(R.drawable.ic_smiley_stress, R.string.state_stressed, 2),
        Emotion(R.drawable.ic_smiley_uncertainty, R.string.state_uncertain, 9),
        Emotion(R.drawable.ic_smiley_weak_will, R.string.state_weak_willed, 11)
    )

    /**
     * Assigned in initializeRecyclerView and read by observeSelection, so it must be set before
     * any selection value is delivered.
     */
    private lateinit var selectExtension: SelectExtension<EmotionBindingItem>
    private val adapter by lazy { FastItemAdapter<EmotionBindingItem>() }

    override fun getLayoutRes(): Int = R.layout.fragment_emotions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observing events
        observeNavigation()
        observeClose()
        observeSelection()

        // These calls run after the observers are registered. That works because LiveData delivers
        // values only once the view lifecycle is started, which happens after onViewCreated
        // returns and the extension and items exist.
        initializeRecyclerView()
        populateEmotions()
    }

    override fun bindView(binding: EmotionsSheetBinding) {
        binding.viewModel = disposables
        binding.emotionsListener = viewModel
        binding.emotionsViewModel = sharedViewModel
    }

    private fun initializeRecyclerView() {
        val list = binding.emotionsList

        selectExtension = adapter.getSelectExtension().apply {
            isSelectable = true
        }
        // Routes item taps to the listener's onEmotionSelected.
        adapter.addEventHook(EmotionClickHook(viewModel::onEmotionSelected))
        list.addItemSpacing(2, R.dimen.size_p8)
        list.adapter = adapter
    }

    private fun observeNavigation() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            navigateUp()
        }
    }

    private fun observeSelection() {
        sharedViewModel.emotion.observe(viewLifecycleOwner) {
            // For example, an emitted emotion equal to the stress entry has index 15, so adapter
            // position 15 is selected. Null clears every selection.
            if (it != null) selectExtension.select(emotions.indexOf(it))
            else selectExtension.deselect()
        }
    }

    private fun observeClose() {
        // A close event moves forward to the question screen; it is navigationEvent that pops
        // back.
        viewModel.closeEvent.observe(viewLifecycleOwner) { navigateNext() }
    }

    private fun populateEmotions() {
        // Replaces all adapter items, wrapping each emotion in list order.
        adapter.setNewList(emotions.map { EmotionBindingItem(it) })
    }
}
