/*
 * Shows a dialog for choosing a contractor from a paged, searchable list, or for typing a new
 * company name, and passes the resulting ProjectContractor to the handler. create resets the view
 * model's page and list, builds the view through getDialogBuilder, wires the buttons, then
 * subscribes to the project and loads the first page. The view model's contractorsList and
 * pageNumber are shared between paging, filtering and the project observer. The isLoading and
 * isLastPage flags are read by the scroll listener. Every lateinit field is set inside create, so
 * create must run before any other member is used.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.ContractorsCompletion
import com.dalnerio.bahadur.common.extension.observeOnce
import com.dalnerio.bahadur.models.Contractor
import com.dalnerio.bahadur.models.ContractorType
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectContractor
import com.dalnerio.bahadur.modules.dashboardscreen.addcontractor.adapters.SearchContractorPresenter
import com.dalnerio.bahadur.modules.dashboardscreen.addcontractor.adapters.interfaces.SearchContractorInterface
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.adapters.AddContractorAdapter
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.viewmodel.AddContractorViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.view.PaginationScrollListener
import com.dalnerio.bahadur.modules.utils.BahadurLinearLayoutManager

import io.realm.Realm

import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * handler receives the built ProjectContractor once Add succeeds. Implementing
 * SearchContractorInterface is what lets the dialog pass itself to SearchContractorPresenter.
 */
class ContractorSelectionDialog(var handler: (ProjectContractor) -> Unit) :
    SearchContractorInterface {

    private lateinit var activity: AppCompatActivity
    private lateinit var alertDialog: AlertDialog
    /**
     * Chooses the dialog title, the search hint and whether new entries get the primary or the
     * lower-tier ContractorType.
     */
    private var isMainContractor: Boolean = true
    private lateinit var searchViewAddContractor: SearchView
    private lateinit var contractorRecyclerView: RecyclerView
    private lateinit var txtBtnAddContractor: TextView
    private lateinit var txtCancelContractor: TextView
    private lateinit var contractorEmptyTextView: TextView
    private lateinit var addContractorAdapter: AddContractorAdapter
    private lateinit var search: SearchContractorPresenter
    private lateinit var viewModelAddContractor: AddContractorViewModel
    /**
     * Set true when the scroll listener requests a page and cleared in both completion branches,
     * so a page still in flight is not requested again.
     */
    var isLoading = false
    /**
     * Taken from each successful page result and exposed to the scroll listener; an Error result
     * leaves it unchanged.
     */
    var isLastPage = false
    private lateinit var loadMoreProgressBar: ProgressBar
    /**
     * Only read when isContractorSelected is true, which is set in the same click callback that
     * assigns it.
     */
    private lateinit var selectedContractor: Contractor
    private var isContractorSelected: Boolean = false
    /**
     * Default Realm instance opened when the object is constructed; insertNewContractor closes it.
     */
    private val realm = Realm.getDefaultInstance()

    fun create(
        activity: AppCompatActivity,
        inflater: LayoutInflater,
        isMainContractor: Boolean,
        viewModel: AddContractorViewModel
    ) {
        this.activity = activity
        this.viewModelAddContractor = viewModel
        // Paging starts from page 0 with an empty list on every create, so entries from an earlier
        // dialog are not shown again.
        viewModel.pageNumber = 0
        this.viewModelAddContractor.contractorsList.clear()
        this.isMainContractor = isMainContractor
        // Assigns the view fields used just below, so it must come before the button listeners are
        // attached.
        val builder = getDialogBuilder(activity, inflater)
        alertDialog = builder.create()
        val params = WindowManager.LayoutParams()
        params.copyFrom(alertDialog.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        alertDialog.show()
        // The copied attributes with MATCH_PARENT width are applied after show(), once the dialog
        // window has been set up.
        alertDialog.window?.attributes = params
        alertDialog.show()
        // Add stays disabled until there is search text or a list selection.
        txtBtnAddContractor.isEnabled = false
        txtBtnAddContractor.setOnClickListener {
            println("Add Contractor Button Clicked.")
            insertNewContractor(activity)
        }
        txtCancelContractor.setOnClickListener {
            alertDialog.dismiss()
        }
        search = SearchContractorPresenter(this)
        subscribeProject()
        // First page load; later pages come from the scroll listener.
        getNextPageData()
    }

    private fun getDialogBuilder(
        context: Context,
        inflater: LayoutInflater
    ): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context, R.style.DialogActivity)
        val viewInflated: View =
            inflater.inflate(R.layout.activity_add_contractor_layout, LinearLayout(context))
        builder.setView(viewInflated)

        val title = viewInflated.findViewById<TextView>(R.id.addContractorDialogTitle)
        searchViewAddContractor =
            viewInflated.findViewById<SearchView>(R.id.search_view_add_contractor)
        searchViewAddContractor.isIconifiedByDefault = false
        if (isMainContractor) {
            title.text = context.getString(R.string.add_primary_tier_contractor_toolbar_title)
            searchViewAddContractor.queryHint =
                context.getString(R.string.primary_tier_contractor_searchbar_placeholder)
        } else {
            title.text = context.getString(R.string.add_lower_tier_contractor_toolbar_title)
            searchViewAddContractor.queryHint =
                context.getString(R.string.lower_tier_contractor_searchbar_placeholder)
        }
        // Non-empty text enables Add, so a typed name alone can be added, and is passed to the
        // presenter. Clearing the text disables Add again, even if a row was selected, and copies
        // the view model's full list back into the adapter's filteredList.
        searchViewAddContractor.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView's default behaviour.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                println("Search Key :- $newText")
                if (newText != null && newText.isNotEmpty()) {
                    txtBtnAddContractor.isEnabled = true
                    search.onFilterChanged(newText)
                } else {
                    txtBtnAddContractor.isEnabled = false
                    addContractorAdapter.filteredList.clear()
                    addContractorAdapter.filteredList.addAll(this@ContractorSelectionDialog.viewModelAddContractor.contractorsList)
                    addContractorAdapter.notifyDataSetChanged()
                }
                return false
            }
        })
        searchViewAddContractor.setOnCloseListener(object :
            SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                addContractorAdapter.notifyDataSetChanged()
                return false
            }
        })

        // The adapter starts with a copy of the list, so later changes to the view model's list
        // reach it only through setContractorDetails or the filteredList refill above.
        addContractorAdapter = AddContractorAdapter(
            context, viewModelAddContractor.contractorsList.toMutableList()
        )
        contractorRecyclerView = viewInflated.findViewById<RecyclerView>(R.id.rvContractorList)
        loadMoreProgressBar = viewInflated.findViewById<ProgressBar>(R.id.loadMoreProgressBar)
        val layoutManager = BahadurLinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        contractorRecyclerView.layoutManager = layoutManager
        recyclerViewPagination(layoutManager)
        txtBtnAddContractor = viewInflated.findViewById<TextView>(R.id.txtBtnAddContractor)
        txtCancelContractor = viewInflated.findViewById<TextView>(R.id.txtCancelContractor)
        contractorEmptyTextView = viewInflated.findViewById<TextView>(R.id.contractorEmptyTextView)
        contractorRecyclerView.adapter = addContractorAdapter
        addContractorAdapter.setItemClickListener(object :
            AddContractorAdapter.ContractorItemClickListener {

            override fun itemClickListener(projectContractor: Contractor) {
                selectedContractor = projectContractor
                txtBtnAddContractor.isEnabled = true
                isContractorSelected = true
            }
        })
        // Keeps the empty-state text in step with the adapter on full refreshes, insertions and
        // removals; it is visible exactly when itemCount is 0.
        addContractorAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                checkEmpty()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                checkEmpty()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                checkEmpty()
            }

            fun checkEmpty() {
                contractorEmptyTextView.visibility =
                    if (addContractorAdapter.itemCount == 0) View.VISIBLE else View.GONE

            }
        })
        return builder
    }


    /**
     * Matches are case-insensitive substrings of companyName, and entries with a null name never
     * match. For example, key "roof" keeps "Acme Roofing" and drops "Acme Paving". An empty key
     * restores the whole loaded list.
     */
    override fun filterContractor(searchKey: String) {
        if (searchKey.isNotEmpty()) {
            println("Search Key :- $searchKey")
            val filteredList = viewModelAddContractor.contractorsList.filter {
                it.companyName?.lowercase(Locale.getDefault())
                    ?.contains(searchKey, true) ?: false
            }
            addContractorAdapter.setContractorDetails(filteredList.toMutableList())
            addContractorAdapter.notifyDataSetChanged()
        } else {
            addContractorAdapter.setContractorDetails(viewModelAddContractor.contractorsList)
            addContractorAdapter.notifyDataSetChanged()
        }
    }

    private fun recyclerViewPagination(layoutManager: LinearLayoutManager) {
        contractorRecyclerView.addOnScrollListener(object :
            PaginationScrollListener(layoutManager) {
            override fun loadMoreItems() {
                // Both conditions must hold before a new page is requested: no load in progress
                // and an empty query.
                if (!isLoading) {
                    val query = searchViewAddContractor.query
                    // Further pages are only loaded while no search text is entered
                    if (query.isEmpty()) {
                        // The flag is set before the fetch starts, so further scroll callbacks
                        // during the request do nothing. The adapter footer is switched on for the
                        // duration.
                        this@ContractorSelectionDialog.isLoading = true
                        addContractorAdapter.enableFooter(isLoading)
                        getNextPageData()
                    }
                }
            }

            override fun isLastPage(): Boolean = this@ContractorSelectionDialog.isLastPage
            override fun isLoading(): Boolean = this@ContractorSelectionDialog.isLoading
        })
    }

    /**
     * The request comes from the view model, and the callback is handled on both outcomes. Both
     * paths clear isLoading and hide the footer and spinner. Only Success records isLastPage and
     * pushes the view model's contractorsList into the adapter, while Error shows a toast and
     * keeps isLastPage unchanged.
     */
    private fun getNextPageData() {
        loadMoreProgressBar.visibility = View.VISIBLE
        viewModelAddContractor.fetchContractorsByPages(
            activity,
            viewModelAddContractor.bahadurAllContractorsRequest()
        ) {
            when (it) {
                is ContractorsCompletion.Error -> {
                    this.isLoading = false
                    addContractorAdapter.enableFooter(this.isLoading)
                    loadMoreProgressBar.visibility = View.GONE
                    Toast.makeText(activity, "Unable to load contractors.", Toast.LENGTH_SHORT).show()
                }
                is ContractorsCompletion.Success -> {
                    this.isLoading = false
                    this.isLastPage = it.isLastPage
                    addContractorAdapter.enableFooter(this.isLoading)
                    addContractorAdapter.setContractorDetails(viewModelAddContractor.contractorsList)
                    loadMoreProgressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun subscribeProject() {
        // A mutable IntRef lets both observer lambdas read and update the same counter.
        val currentContractorSize = Ref.IntRef()
        currentContractorSize.element = 0
        // Remember the initial contractor count so only later changes reload the list
        viewModelAddContractor.project.observeOnce(activity, Observer<Project> { projectData ->
            currentContractorSize.element = projectData.contractors?.size ?: 0
        })
        viewModelAddContractor.project.observe(
            activity, object :
                Observer<Project> {
                // When the project's contractor count differs from the stored one, the counter is
                // updated and paging restarts from page 0 with a cleared list. For example, a
                // stored 3 and a new project with 4 contractors triggers a full reload. A null
                // contractors list is ignored.
                override fun onChanged(projectData: Project) {
                    // The observer is bound to the activity's lifecycle rather than to the dialog,
                    // so it removes itself on the first change after the dialog is dismissed.
                    if (!alertDialog.isShowing) {
                        viewModelAddContractor.project.removeObserver(this)
                        return
                    }
                    projectData.contractors?.let { it ->
                        if (currentContractorSize.element != it.size) {
                            currentContractorSize.element = it.size
                            viewModelAddContractor.pageNumber = 0
                            viewModelAddContractor.contractorsList.clear()
                            getNextPageData()
                        }
                    }
                }
            })
    }

    /**
     * There are two ways to build the ProjectContractor. The first runs when a row was clicked and
     * the filtered list is non-empty; it copies the selected contractor's local and remote ids,
     * name ("" if null), type and federal EIN. Otherwise, non-empty search text gives a contractor
     * built from only that name and the type. If neither applies, nothing is built and a toast
     * asks for a selection.
     */
    private fun insertNewContractor(context: Context) {
        var projectContractor: ProjectContractor? = null
        if (addContractorAdapter.filteredList.size != 0 && isContractorSelected) {
            // use closes the Realm instance when the block ends. Each object is created inside
            // executeTransaction on that instance.
            realm.use {
                it.executeTransaction(object : Realm.Transaction {
                    override fun execute(realm: Realm) {

                        projectContractor = ProjectContractor.getEmptyProjectContractor(
                            null,
                            selectedContractor.localContractorId,
                            selectedContractor.contractorId,
                            selectedContractor.companyName ?: "",
                            if (isMainContractor) ContractorType.getPrimaryContractor() else ContractorType.getLoweTear(),
                            selectedContractor.federalEIN
                        )
                    }
                })
            }
        } else {
            val searchValue = searchViewAddContractor.query
            println("Search Value : - $searchValue")
            if (!TextUtils.isEmpty(searchValue)) {
                realm.use {
                    it.executeTransaction(object : Realm.Transaction {
                        override fun execute(realm: Realm) {
                            println("Search Value : - $searchValue")
                            projectContractor = ProjectContractor.getEmptyProjectContractor(
                                searchValue.toString(),
                                if (isMainContractor) ContractorType.getPrimaryContractor() else ContractorType.getLoweTear()
                            )
                        }
                    })
                }
            }
        }

        // The handler is called before dismissing, so it receives the contractor while the dialog
        // is still showing.
        if (projectContractor != null) {
            realm.close()
            handler(projectContractor!!)
            alertDialog.dismiss()
        } else {
            Toast.makeText(context, "Please select contractor.", Toast.LENGTH_SHORT).show()
        }
    }

}
