package com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.view

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.Validation
import com.dalnerio.bahadur.common.extension.hideKeyboard
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.interfaces.EditSecurityQuestionsContract
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.utils.EditSecurityQuestionsPresenter
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.viewmodel.SecurityQuestionViewModel
import com.dalnerio.bahadur.modules.utils.spinneradapters.SpinnerAdapter

import kotlinx.android.synthetic.main.activity_edit_security_que_layout.*

class EditSecurityQuestionsActivity : ParentActivity(),
    EditSecurityQuestionsContract.View,
    AdapterView.OnItemSelectedListener {

    private lateinit var viewModel: SecurityQuestionViewModel


    private var editSecurityQuestionsPresenter: EditSecurityQuestionsContract.Presenter? = null
    // The adapters start empty and are filled only after the question list is fetched
    // successfully.
    private val spinnerAdapterSpnQueOne = SpinnerAdapter(this, ArrayList())
    private val spinnerAdapterSpnQueTwo = SpinnerAdapter(this, ArrayList())
    private val spinnerAdapterSpnQueThree = SpinnerAdapter(this, ArrayList())
    // Counts onItemSelected callbacks so that the first three are ignored. The guard below needs a
    // value above 0, and the count goes up by one on every call: -2, -1 and 0 are skipped, and the
    // fourth call sees 1.
    private var spinnerInitialCount = -2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_security_que_layout)
        viewModel = ViewModelProvider(this).get(SecurityQuestionViewModel::class.java)
        // Binding the presenter with its view implementation
        editSecurityQuestionsPresenter = EditSecurityQuestionsPresenter(this)
        initView()
    }

    private fun initView() {
        getSecurityQuestions()
        setSupportActionBar(toolbar_edit_seq_que)
        // Finishes without saving, even if answers or questions were changed.
        backButton.setOnClickListener { finish() }

        // Setting adapters for all three spinners
        spnQueOne.adapter = spinnerAdapterSpnQueOne
        queTwo.adapter = spinnerAdapterSpnQueTwo
        queThree.adapter = spinnerAdapterSpnQueThree

        spnQueOne.onItemSelectedListener = this
        queTwo.onItemSelectedListener = this
        queThree.onItemSelectedListener = this

        // Listening to the change in the answer which is entered by the user in EditText widget
        ansOne.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Keeps the view model answer in sync with every edit, so validate() and the
                // update request read the latest text without querying the widget.
                viewModel.answerOneString = charSequence.toString()
            }
        })
        // Listening to the change in the answer which is entered by the user in EditText widget
        ansTwo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.answerTwoString = charSequence.toString()
            }
        })
        // Listening to the change in the answer which is entered by the user in EditText widget
        ansThree.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.answerThreeString = charSequence.toString()
            }
        })

        updateButton.setOnClickListener {
            updateSecurityAnswers()
        }

    }

    private fun updateSecurityAnswers() {
        // The view model decides if the input is valid. The update request is sent only on
        // success, and a failure shows its message in a dialog.
        when (val response = viewModel.validate()) {
            is Validation.Success -> {
                requestToUpdateSecQuestion()
            }
            is Validation.Failure -> {
                showOptionDialog(
                    this,
                    getString(R.string.alert_error_title),
                    response.msg,
                    getString(R.string.alert_ok)
                ) { }
            }
        }
    }

    override fun showEmptyFieldMessage(viewId: Int) {
        when (viewId) {
            R.id.ansOne -> {
                // Only the three answer field ids are handled. Any other id is ignored.
                ansOne.error = getString(R.string.please_enter_your_answer)
            }
            R.id.ansTwo -> {
                ansTwo.error = getString(R.string.please_enter_your_answer)
            }
            R.id.ansThree -> {
                ansThree.error = getString(R.string.please_enter_your_answer)
            }
        }
    }

    /**
     * Called by the presenter when the EditText widget with the given id is not empty.
     * Checks the next answer field, or submits the answers after the last one.
     * @param viewId
     */
    override fun fieldNotEmpty(viewId: Int) {
        when (viewId) {
            R.id.ansOne -> {
                // Each accepted answer checks the next one, so the check runs one, then two, then
                // three, and stops at the first empty field.
                editSecurityQuestionsPresenter?.checkEmptyField(
                    ansTwo.text.toString(),
                    R.id.ansTwo
                )
            }

            R.id.ansTwo -> {
                editSecurityQuestionsPresenter?.checkEmptyField(
                    ansThree.text.toString(),
                    R.id.ansThree
                )
            }

            R.id.ansThree -> {
                // Reached only after the presenter has accepted answers one, two and three in that
                // order.
                updateSecurityAnswers()
            }
        }
    }

    /**
     * If the user select any of the security questions which is already used by other spinners
     * then this method will be invoked.
     */
    override fun sameSecQueSelected() {
        Toast.makeText(
            this,
            getString(R.string.please_select_different_security_questions),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * Called by the presenter when the selected security questions are different.
     * Starts checking the answer fields, beginning with the first one.
     */
    override fun secQuesNotSame() {
        // Starts the answer checks only after the presenter has confirmed the three questions
        // differ.
        editSecurityQuestionsPresenter?.checkEmptyField(ansOne.text.toString(), R.id.ansOne)
    }

    /**
     * This function is invoked when user select any item in one of the three security
     * question spinners.
     *
     * @param parent: AdapterView<*>
     * @param selectedItemView: View
     * @param position: Int
     * @param id: Long
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        selectedItemView: View?,
        position: Int,
        id: Long
    ) {
        // Only callbacks after the skipped ones are treated as user choices. Skipped calls still
        // reach the increment at the end, so every path advances the count.
        if (spinnerInitialCount > 0) {

            parent?.let {
                when (parent.id) {

                    // SpinnerAdapter for the first security question
                    R.id.spnQueOne -> {
                        // The position indexes securityQuestionsArray directly. This works because
                        // each adapter holds a copy of that array in the same order.
                        val onItemSelectedQueOne =
                            viewModel.securityQuestionsArray[position]

                        // A question is accepted only if its id differs from both other current
                        // choices. Ids are compared, not objects, so equal questions from
                        // different lists still count as duplicates.
                        if (onItemSelectedQueOne.securityQuestionId != viewModel.questionTwoString.securityQuestionId && onItemSelectedQueOne.securityQuestionId != viewModel.questionThreeString.securityQuestionId) {
                            viewModel.questionOneString = onItemSelectedQueOne
                        } else {
                            // If any of spinnerAdapter has same security questions
                            // then it will reset the view back to the initial position
                            spnQueOne.setSelection(0)
                            // Keeps the view model in step with the spinner that was just reset to
                            // position 0.
                            viewModel.questionOneString = viewModel.securityQuestionsArray[0]
                            // Set to -1 so that, after the increment at the end of this method,
                            // the count is 0. The next callback, expected from setSelection(0)
                            // above, is then skipped instead of being checked again as a user
                            // choice.
                            spinnerInitialCount = -1


                            showOptionDialog(
                                this,
                                getString(R.string.alert_error_title),
                                getString(R.string.please_select_different_security_questions),
                                getString(R.string.alert_ok)
                            ) { }
                        }
                    }
                    // SpinnerAdapter for the second security question
                    R.id.queTwo -> {
                        val onItemSelectedQueTwo =
                            viewModel.securityQuestionsArray[position]

                        if (onItemSelectedQueTwo.securityQuestionId != viewModel.questionOneString.securityQuestionId && onItemSelectedQueTwo.securityQuestionId != viewModel.questionThreeString.securityQuestionId) {
                            viewModel.questionTwoString = onItemSelectedQueTwo
                        } else {

                            // If any of spinnerAdapter has same security questions
                            // then it will reset the view back to the initial position
                            queTwo.setSelection(0)
                            viewModel.questionTwoString = viewModel.securityQuestionsArray[0]
                            spinnerInitialCount = -1

                            showOptionDialog(
                                this,
                                getString(R.string.alert_error_title),
                                getString(R.string.please_select_different_security_questions),
                                getString(R.string.alert_ok)
                            ) { }
                        }
                    }
                    // SpinnerAdapter for the third security question
                    R.id.queThree -> {
                        val onItemSelectedQueThree =
                            viewModel.securityQuestionsArray[position]
                        if (onItemSelectedQueThree.securityQuestionId != viewModel.questionOneString.securityQuestionId && onItemSelectedQueThree.securityQuestionId != viewModel.questionTwoString.securityQuestionId) {
                            viewModel.questionThreeString = onItemSelectedQueThree
                        } else {
                            // If any of spinnerAdapter has same security questions
                            // then it will reset the view back to the initial position
                            queThree.setSelection(0)
                            viewModel.questionThreeString = viewModel.securityQuestionsArray[0]
                            spinnerInitialCount = -1
                            showOptionDialog(
                                this,
                                getString(R.string.alert_error_title),
                                getString(R.string.please_select_different_security_questions),
                                getString(R.string.alert_ok)
                            ) { }
                        }

                    }
                }
            }
        }
        spinnerInitialCount++
    }

    /**
     * If no item is selected
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

        // Do nothing...
    }

    /**
     * Fetching the list of all security questions and setting them up in each spinner
     * Once all the security question are updated in the spinners, then it will trigger another
     * method to fetch user's selected security questions and their answers.
     */
    private fun getSecurityQuestions() {
        // The progress bar is hidden again in both the success and the error branch.
        showProgress(true, progressbarLayout, progressBar)

        viewModel.fetchSecurityQuestion(this) { response->
            when (response) {
                is BahadurCompletion.Error -> {
                    showProgress(false, progressbarLayout, progressBar)
                    showOptionDialog(
                        this,
                        getString(R.string.alert_error_title),
                        response.errorMsg,
                        getString(R.string.alert_ok)
                    ) { }
                }
                is BahadurCompletion.Success -> {
                    showProgress(false, progressbarLayout, progressBar)
                    // toMutableList gives each adapter its own list, so a change to one adapter's
                    // list does not affect the other two.
                    spinnerAdapterSpnQueOne.updateList(viewModel.securityQuestionsArray.toMutableList())
                    spinnerAdapterSpnQueOne.notifyDataSetChanged()

                    spinnerAdapterSpnQueTwo.updateList(viewModel.securityQuestionsArray.toMutableList())
                    spinnerAdapterSpnQueTwo.notifyDataSetChanged()

                    spinnerAdapterSpnQueThree.updateList(viewModel.securityQuestionsArray.toMutableList())
                    spinnerAdapterSpnQueThree.notifyDataSetChanged()

                    // Triggering the another method to fetch user selected security questions
                    // and their answers.
                    fetchUserSelectedAnswers()
                }
            }
        }
    }

    /**
     * This method requests the list of all user's selected
     * security questions and their answers.
     */
    private fun fetchUserSelectedAnswers() {
        showProgress(true, progressbarLayout, progressBar)
        viewModel.fetchUserSecurityQuestion(this) { response->
            when (response) {
                is BahadurCompletion.Error -> {
                    // On failure the progress bar is hidden with no message, and the spinners and
                    // answer fields keep their defaults.
                    showProgress(false, progressbarLayout, progressBar)
                }
                is BahadurCompletion.Success -> {
                    showProgress(false, progressbarLayout, progressBar)
                    setUsersAnswer()
                }
            }
        }
    }

    /**
     * Requests the update of the security questions and their
     * respective answers provided by the user.
     */
    private fun requestToUpdateSecQuestion() {
        showProgress(true, progressbarLayout, progressBar)
        viewModel.updateUserSecurityQuestions(this) { response ->

            when (response) {
                is BahadurCompletion.Error -> {
                    showProgress(false, progressbarLayout, progressBar)
                    showOptionDialog(
                        this,
                        getString(R.string.alert_error_title),
                        response.errorMsg,
                        getString(R.string.alert_ok)
                    ) { }
                }

                is BahadurCompletion.Success -> {
                    showProgress(false, progressbarLayout, progressBar)
                    // If there is no Error then it will set the result, hide the
                    // keyboard from the screen and finish the activity.
                    setResult(Activity.RESULT_OK)
                    hideKeyboard()
                    this.finish()
                }
            }
        }
    }

    /**
     * Once the user's selected security questions and answers are fetched, this method
     * sets them on the respective spinner and EditText widget.
     */
    private fun setUsersAnswer() {
        // An index here equals the spinner position, since the adapters were filled from this same
        // array. A saved question whose id is not in the list leaves its spinner and answer field
        // unchanged.
        viewModel.securityQuestionsArray.forEachIndexed { index, element ->
            if (element.securityQuestionId == viewModel.questionOneString.securityQuestionId) {
                spnQueOne.setSelection(index)
                // setText fires the TextWatcher, which writes the same answer back into the view
                // model.
                ansOne.setText(viewModel.answerOneString)
            }
            if (element.securityQuestionId == viewModel.questionTwoString.securityQuestionId) {
                queTwo.setSelection(index)
                ansTwo.setText(viewModel.answerTwoString)
            }
            if (element.securityQuestionId == viewModel.questionThreeString.securityQuestionId) {
                queThree.setSelection(index)
                ansThree.setText(viewModel.answerThreeString)
            }
        }
    }
}
