/*
 * The game's state for its screens: idioms and levels from the data file in assets, the player's progress, favourites
 * and preferences from the app's own storage, and the recent exports found in the export folder. exportAll writes the
 * favourites' compendium off the main thread and answers on it.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.norbelia.idiom.solitaire.R
import com.norbelia.idiom.solitaire.model.CalligraphyCardConfig
import com.norbelia.idiom.solitaire.model.DictFilterMode
import com.norbelia.idiom.solitaire.model.EndlessSession
import com.norbelia.idiom.solitaire.model.ExportArtifact
import com.norbelia.idiom.solitaire.model.IdiomItem
import com.norbelia.idiom.solitaire.model.LevelStage
import com.norbelia.idiom.solitaire.model.SolitaireSummary
import com.norbelia.idiom.solitaire.model.UserPreferences
import com.norbelia.total.utils.AGVipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the idiom game's whole screen state from the bundled idiom_data.json, parsed once at
 * construction, and from the PROGRESS preferences, read afresh on every rebuild. Each change goes
 * through update, which calls buildState again and replaces the StateFlow value. The export list
 * is scanned from the export folder once at start, then kept in the state with new exports added
 * to its front.
 */
class IdiomViewModel(application: Application) : AndroidViewModel(application) {
    private val progress = application.getSharedPreferences(PROGRESS, Context.MODE_PRIVATE)
    /**
     * Read synchronously at construction; a missing or malformed asset throws here and the view
     * model is never created.
     */
    private val data = JSONObject(application.assets.open("idiom_data.json").bufferedReader().use { it.readText() })

    /**
     * The initial state needs progress and data, so this line must stay below both field
     * initialisers; the export folder is scanned only here.
     */
    private val _uiState = MutableStateFlow(buildState(readPreferences(), false, readExports()))
    val uiState: StateFlow<IdiomUiState> = _uiState

    /** The idioms an export includes: the favourites. */
    fun exportSources(): List<IdiomItem> = _uiState.value.allIdioms.filterIsInstance<IdiomItem>().filter { it.isFavorite }

    /** Exports the favourites' compendium, then answers with the artifact (null on failure) and the idiom count. */
    fun exportAll(onDone: Callback2<ExportArtifact?, Int, UnitValue>) {
        // Taken before the coroutine starts, so the count passed to onDone is the number of idioms
        // actually handed to the exporter.
        val sources = exportSources()
        update(exporting = true)
        viewModelScope.launch {
            // The export runs on the IO dispatcher; the rest of the coroutine resumes in
            // viewModelScope on the main thread, so update and onDone run there.
            val artifact = withContext(Dispatchers.IO) {
                CalligraphyCardExporter.INSTANCE.exportCompendium(getApplication(), sources)
            }
            val artifacts = _uiState.value.exportArtifacts.filterIsInstance<ExportArtifact>()
            // A new artifact goes in front, keeping the newest-first order of readExports; on null
            // the list is unchanged, but the exporting flag is cleared either way.
            update(exporting = false, artifacts = if (artifact != null) listOf(artifact) + artifacts else artifacts)
            onDone.invoke(artifact, sources.size)
        }
    }

    fun updatePreferences(transform: Callback1<UserPreferences, UserPreferences>) {
        // transform gets the current preferences and returns the new ones; only the two flags are
        // persisted, and apply writes them in the background.
        val preferences = transform.invoke(_uiState.value.preferences)
        progress.edit()
            .putBoolean(HAPTICS, preferences.hapticsEnabled)
            .putBoolean(AUTO_SPEAK, preferences.autoSpeakEnabled)
            .apply()
        update(preferences = preferences)
    }

    /**
     * Each argument defaults to the current state's value, so callers name only what changes;
     * every other IdiomUiState field is rebuilt as buildState sets it.
     */
    private fun update(
        preferences: UserPreferences = _uiState.value.preferences,
        exporting: Boolean = _uiState.value.isExporting,
        artifacts: List<ExportArtifact> = _uiState.value.exportArtifacts.filterIsInstance<ExportArtifact>(),
    ) {
        _uiState.value = buildState(preferences, exporting, artifacts)
    }

    private fun readPreferences() = UserPreferences(
        hapticsEnabled = progress.getBoolean(HAPTICS, UserPreferences().hapticsEnabled),
        autoSpeakEnabled = progress.getBoolean(AUTO_SPEAK, UserPreferences().autoSpeakEnabled),
    )

    /** The files in the export folder, newest first. */
    private fun readExports(): List<ExportArtifact> =
        StorageDirs.DEFAULT.appDir(getApplication()).listFiles().orEmpty()
            .filter { it.isFile }
            .sortedByDescending { it.lastModified() }
            .map {
                // Only a lowercase png extension counts as an image; every other file, including
                // .PNG, is shared as plain text.
                val mimeType = if (it.extension == "png") "image/png" else "text/plain"
                ExportArtifact(it.name, it.absolutePath, mimeType, it.length(), it.lastModified())
            }

    private fun buildState(preferences: UserPreferences, exporting: Boolean, artifacts: List<ExportArtifact>): IdiomUiState {
        val favorites = progress.getStringSet(FAVORITES, emptySet())!!
        val learned = progress.getStringSet(LEARNED, emptySet())!!
        val completed = progress.getStringSet(COMPLETED_LEVELS, emptySet())!!
        val idioms = data.getJSONArray("idioms").objects().map { idiom ->
            val word = idiom.getString("word")
            // Syllables are split on single spaces: pinyin "a b c d" gives pinyinFirst "a" and
            // pinyinLast "d"; an empty word makes first() throw.
            val syllables = idiom.getString("pinyin").split(" ")
            IdiomItem(
                id = idiom.getString("id"), word = word, pinyin = idiom.getString("pinyin"),
                firstChar = word.first().toString(), lastChar = word.last().toString(),
                pinyinFirst = syllables.first(), pinyinLast = syllables.last(),
                explanation = idiom.getString("explanation"), source = idiom.getString("source"),
                example = idiom.getString("example"),
                isFavorite = idiom.getString("id") in favorites, isMastered = idiom.getString("id") in learned,
            )
        }
        // The first level in file order is always unlocked, and each later one only when the one
        // before is completed: with completed {"1"}, level 1 is unlocked and done, level 2
        // unlocked, level 3 locked.
        var previousCompleted = true
        val levels = data.getJSONArray("levels").objects().map { level ->
            val done = level.getInt("id").toString() in completed
            LevelStage(
                levelId = level.getInt("id"), tierIndex = level.getInt("tier"),
                targetChainLength = level.getInt("target"), initialWord = level.getString("initial"),
                allowedCandidateWords = level.getJSONArray("candidates").let { c -> List(c.length()) { c.getString(it) } },
                rewardCoins = level.getInt("reward"), isUnlocked = previousCompleted, isCompleted = done,
            ).also { previousCompleted = done }
        }
        val completedLevels = levels.filter { it.isCompleted }
        // Coins are the default starting amount plus the rewards of completed levels, e.g. rewards
        // 10 and 20 add 30; rankIndex is completed levels / LEVELS_PER_RANK, so 5 completed gives
        // rank 2.
        val summary = SolitaireSummary(
            totalLearnedCount = learned.size,
            totalLevelsCompleted = completedLevels.size,
            endlessHighScore = progress.getInt(ENDLESS_HIGH_SCORE, 0),
            favoriteCount = idioms.count { it.isFavorite },
            coins = SolitaireSummary().coins + completedLevels.sumOf { it.rewardCoins },
            rankIndex = completedLevels.size / LEVELS_PER_RANK,
        )
        // Apart from isVip, read at build time, and summary, preferences, levels, idioms,
        // exporting and artifacts, every argument is a fixed starting value.
        return IdiomUiState(
            AGVipUtils.isVip, false, 0, false, summary, preferences, levels, null, emptyList<String>(),
            emptyList<String>(), "", "", false, 0, null, EndlessSession(), emptyList<IdiomItem>(), false, false, idioms,
            "", DictFilterMode.ALL, emptyList<IdiomItem>(), null, emptyList<IdiomItem>(), emptyList<IdiomItem>(),
            CalligraphyCardConfig(), exporting, artifacts,
        )
    }

    private fun JSONArray.objects() = List(length()) { getJSONObject(it) }

    companion object {
        /** The app's own storage of the player's progress, favourites and preferences. */
        const val PROGRESS = "idiom_progress"
        /**
         * Keys in PROGRESS: completed level ids (as strings), learned idiom ids and favourite
         * idiom ids are string sets; the endless high score is an int.
         */
        const val COMPLETED_LEVELS = "completed_levels"
        const val ENDLESS_HIGH_SCORE = "endless_high_score"
        const val LEARNED = "learned"
        const val FAVORITES = "favorites"
        private const val HAPTICS = "haptics_enabled"
        private const val AUTO_SPEAK = "auto_speak_enabled"
        /**
         * Two completed levels per rank: 0 or 1 completed is rank 0, and 8 or more reaches the
         * last of the five titles.
         */
        private const val LEVELS_PER_RANK = 2

        private val RANK_TITLES = intArrayOf(
            R.string.rank_tongsheng, R.string.rank_xiucai, R.string.rank_juren, R.string.rank_jinshi, R.string.rank_zhuangyuan,
        )

        /** The scholar rank's title; indices past either end give the nearest rank. */
        fun rankTitleRes(rankIndex: Int): Int = RANK_TITLES[rankIndex.coerceIn(0, RANK_TITLES.lastIndex)]
    }
}
