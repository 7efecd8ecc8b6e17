/*
 * The string resources CalligraphyCardExporter draws and writes, by the names it reads them under.
 */
package unnamed;

import com.norbelia.idiom.solitaire.R;

final class StringIds {
    static final int stampFirst = R.string.stampFirst;
    static final int stampSecond = R.string.stampSecond;
    static final int stampThird = R.string.stampThird;
    static final int explanationLabel = R.string.explanationLabel;
    static final int sourceLabel = R.string.sourceLabel;
    static final int exampleLabel = R.string.exampleLabel;
    static final int cardTitle = R.string.cardTitle;
    static final int gridNone = R.string.gridNone;
    static final int gridTian = R.string.gridTian;
    static final int gridMi = R.string.gridMi;
    static final int gridHint = R.string.gridHint;
    static final int footerText = R.string.footerText;
    static final int compendiumTitle = R.string.compendiumTitle;
    static final int compendiumClipLabel = R.string.compendiumClipLabel;

    private StringIds() {
    }
}
