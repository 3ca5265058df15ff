/*
 * Shows the current emotion's questions as a multi-select list and sends each selection change to
 * FlowerViewModel. EmotionStateViewModel supplies the emotion and questions and receives the
 * chosen selections on submit. FlowerViewModel events drive what happens next: going back, going
 * to a flower, or submitting. The adapter and select extension must be created before any observer
 * runs, because the question and submit handlers use them.
 */
package com.qualerel.bachfapp.presentation.main.test.question

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base2.BaseFragment
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.test.Question
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.SelectExtension
import com.mikepenz.fastadapter.select.getSelectExtension
import app.databinding.QuestionFragmentBinding
import app.extensions.addItemSpacing
import flower.FlowerViewModel
import app.question.QuestionItem
import app.singleton.EmotionStateViewModel
import java.util.Locale

class QuestionFragment :
    BaseFragment<QuestionFragmentBinding, FlowerViewModel>(),
    FlowerNavigation {
    private lateinit var itemAdapter: FastItemAdapter<QuestionItem>

    private lateinit var selectExtension: SelectExtension<QuestionItem>

    /**
     * Both view models come from the same factory and are scoped to this fragment.
     */
    private val questionViewModel: FlowerViewModel by viewModels { factory }

    private val quizViewModel: EmotionStateViewModel by viewModels { factory }

    // Description text built from the lowercase name of the current emotion.
    val description: LiveData<String> by lazy {
        quizViewModel.emotion.map {
            requireContext().getString(
                R.string.question_description_format,
                requireContext().getString(it!!.name).lowercase(Locale.ROOT)
            )
        }
    }

    override fun bindView(binding: QuestionFragmentBinding) {
        binding.apply {
            fragment = this@QuestionFragment
            uiState = disposables
            questionViewModel = viewModel
            answerViewModel = quizViewModel
        }
    }

    /**
     * The binding's view model and questionViewModel are the same instance.
     */
    override val viewModel: FlowerViewModel
        get() = questionViewModel

    override fun getLayoutRes(): Int {
        return R.layout.fragment_question
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewModel.start()

        // This must run before the observers. LiveData can deliver a value at once, and the
        // lateinit adapter would throw if it were not yet set.
        initializeRecyclerView()

        observeQuestions()
        observeNavigateUp()
        observeSubmit()
        observeFlowerSelection()
    }

    private fun initializeRecyclerView() {
        binding.answersView.apply {
            itemAdapter = FastItemAdapter()
            selectExtension = itemAdapter.getSelectExtension()
            selectExtension.isSelectable = true
            // Multi-select lets several answers stay selected together.
            selectExtension.multiSelect = true
            selectExtension.selectionListener = object : ISelectionListener<QuestionItem> {
                override fun onSelectionChanged(item: QuestionItem, selected: Boolean) {
                    // Each toggle is reported as it happens. The submit step reads the extension's
                    // selections on its own.
                    viewModel.setItemSelected(item, selected)
                }
            }
            addItemSpacing(1, R.dimen.size_p16)
            adapter = itemAdapter
        }
    }

    private fun observeNavigateUp() {
        viewModel.reloadEvent.observe(viewLifecycleOwner) {
            navigateUp()
        }
    }

    private fun observeFlowerSelection() {
        viewModel.fetchedFlowerEvent.observe(viewLifecycleOwner) {
            navigateToFlower(it)
        }
    }

    private fun observeSubmit() {
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            // Submitting with an empty selection shows an error and does not navigate.
            if (selectExtension.selections.isNotEmpty()) {
                quizViewModel.setSelectedIds(selectExtension.selections)
                navigateToNext()
            } else
                showError(R.string.question_not_selected_error)
        }
    }

    private fun observeQuestions() {
        quizViewModel.questions.observe(viewLifecycleOwner) {
            // A null question list throws here.
            setQuestions(it!!)
        }
    }

    private fun setQuestions(list: List<Question>) {
        // Replaces the whole list with one item per question.
        itemAdapter.setNewList(list.map { QuestionItem(it) })
    }
}
