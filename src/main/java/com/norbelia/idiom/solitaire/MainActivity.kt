/*
 * The launcher: the mine tab over the game's state, in the SDK's theme; back opens the SDK's exit dialog.
 */
package com.norbelia.idiom.solitaire

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import com.norbelia.total.dialog.AGDialogXUtils
import com.norbelia.total.ui.compose.components.AGThemeCompose
import unnamed.BackHandlerKt
import unnamed.IdiomViewModel
import unnamed.MineTabScreen
import unnamed.UiComposer

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A factory for this activity's own Application: the default one is a process-wide static that keeps the first
        // Application it saw, which under Robolectric is the first test's.
        val factory = ViewModelProvider.AndroidViewModelFactory(application)
        val viewModel = ViewModelProvider(this, factory)[IdiomViewModel::class.java]
        setContent {
            AGThemeCompose {
                val state by viewModel.uiState.collectAsState()
                MineTabScreen(this, state, viewModel, UiComposer(currentComposer), 0)
                BackHandlerKt.BackHandlerContent(true, { AGDialogXUtils.exitPop(this) }, currentComposer, 0, 0)
            }
        }
    }
}
