/*
 * The string resources CalligraphyCardExporter and the mine tab draw and write, by the names they read them under.
 */
package unnamed;

import com.norbelia.idiom.solitaire.R;

/**
 * Mirrors R.string ids as static final int constants under the names the exporter and the mine tab
 * read them by; each value is the generated id itself, so renaming a resource changes only the
 * right-hand side here.
 */
final class StringIds {
    static final int stampFirst = R.string.stampFirst;
    static final int stampSecond = R.string.stampSecond;
    static final int stampThird = R.string.stampThird;
    static final int explanationLabel = R.string.explanationLabel;
    static final int sourceLabel = R.string.sourceLabel;
    static final int exampleLabel = R.string.exampleLabel;
    static final int cardTitle = R.string.cardTitle;
    /**
     * The grid option names and their hint are separate ids, one for each option.
     */
    static final int gridNone = R.string.gridNone;
    static final int gridTian = R.string.gridTian;
    static final int gridMi = R.string.gridMi;
    static final int gridHint = R.string.gridHint;
    static final int footerText = R.string.footerText;
    /**
     * Strings for the compendium export: its title and the clip label.
     */
    static final int compendiumTitle = R.string.compendiumTitle;
    static final int compendiumClipLabel = R.string.compendiumClipLabel;
    /**
     * Strings for the profile block: its title, one label per figure, and the summary line.
     */
    static final int profileTitle = R.string.profileTitle;
    static final int levelsLabel = R.string.levelsLabel;
    static final int endlessHighScoreLabel = R.string.endlessHighScoreLabel;
    static final int learnedLabel = R.string.learnedLabel;
    static final int favoritesLabel = R.string.favoritesLabel;
    static final int statsSummary = R.string.statsSummary;
    /**
     * Strings for the export flow: the prompt, the empty case, the unlock feature name, the done
     * dialog with a public or private save message, share and cancel buttons, and failure.
     */
    static final int exportTitle = R.string.exportTitle;
    static final int exportDescription = R.string.exportDescription;
    static final int nothingToExport = R.string.nothingToExport;
    static final int exportFeatureName = R.string.exportFeatureName;
    static final int exportDoneTitle = R.string.exportDoneTitle;
    static final int exportSavedPublicMessage = R.string.exportSavedPublicMessage;
    static final int exportSavedPrivateMessage = R.string.exportSavedPrivateMessage;
    static final int shareButton = R.string.shareButton;
    static final int cancelButton = R.string.cancelButton;
    static final int exportFailed = R.string.exportFailed;
    /**
     * Labels for the preference section and its two switches.
     */
    static final int preferencesTitle = R.string.preferencesTitle;
    static final int hapticsLabel = R.string.hapticsLabel;
    static final int autoSpeakLabel = R.string.autoSpeakLabel;
    /**
     * The recent exports section title and its empty-state text.
     */
    static final int recentExportsTitle = R.string.recentExportsTitle;
    static final int noExportsYet = R.string.noExportsYet;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private StringIds() {
    }
}
