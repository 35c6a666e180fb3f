/*
 * Acts on the first change of a Realm project. It stores the project's name in the view model,
 * using an empty string when the name is null, and passes the project to block.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import android.util.Log
import com.dalnerio.bahadur.models.Project
import io.realm.ObjectChangeSet
import io.realm.RealmModel
import io.realm.RealmObjectChangeListener

class NoteViewModelGetProjectAsyncInlinedLetLambda1 constructor(
    private val projectListener: Project,
    private val viewModel: NoteViewModel,
    private val block: (Project) ->Unit
): RealmObjectChangeListener<Project> {
    override fun onChange(project: Project, changeSet: ObjectChangeSet?) {
        Log.e("OBSERVER", "project Value Updated observer Once is Called.")
        viewModel.projectName = project.projectName ?: ""
        block.invoke(project)
        // This removes every change listener on projectListener, so this callback does not fire
        // again.
        projectListener.removeAllChangeListeners()
    }
}
