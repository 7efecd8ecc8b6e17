/*
 * Holds one immutable snapshot of 29 values: flags, counters, strings, lists and nested model
 * objects that together describe a screen state. Nothing is changed after construction. Callers
 * derive a new snapshot through copy or copy$default, and both pass every value back through the
 * checking primary constructor. A second constructor fills omitted arguments from a bitmask with
 * defaults. equals, hashCode and toString all cover every field in declaration order, so snapshots
 * with equal fields compare equal and hash alike.
 */
package unnamed;

import com.norbelia.idiom.solitaire.model.CalligraphyCardConfig;
import com.norbelia.idiom.solitaire.model.DictFilterMode;
import com.norbelia.idiom.solitaire.model.EndlessSession;
import com.norbelia.idiom.solitaire.model.IdiomItem;
import com.norbelia.idiom.solitaire.model.LevelStage;
import com.norbelia.idiom.solitaire.model.SolitaireSummary;
import com.norbelia.idiom.solitaire.model.UserPreferences;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IdiomUiState {
    /**
     * ORs the stability values of the nested model types, so the result is nonzero whenever any of
     * them is nonzero. IdiomItem is listed twice, which does not change the OR.
     */
    public static final int $stable = CalligraphyCardConfig.$stable | IdiomItem.$stable | EndlessSession.$stable | IdiomItem.$stable | LevelStage.$stable | UserPreferences.$stable | SolitaireSummary.$stable;
    private final boolean isVip;
    private final boolean isPermanentVip;
    /**
     * Plain int with a default of 0. Nothing here bounds it, so negative values are stored as
     * given.
     */
    private final int trialRemaining;
    private final boolean trialEnabled;
    private final SolitaireSummary summary;
    private final UserPreferences preferences;
    /**
     * Raw List with no element type checked here. The constructor rejects null and keeps the given
     * reference, so later changes to that list show up in this snapshot and its hashCode.
     */
    private final List levels;
    /**
     * One of only three reference fields allowed to be null. It defaults to null, and hashCode
     * counts null as 0.
     */
    private final LevelStage activeLevel;
    private final List currentLevelChain;
    private final List candidatePool;
    /**
     * Never null: the constructor rejects null, and the defaulting constructor supplies an empty
     * string.
     */
    private final String hintedWord;
    private final String hintedExplanation;
    private final boolean showLevelCompletedSheet;
    /**
     * Defaults to 0 and is compared by value in equals.
     */
    private final int completedLevelReward;
    /**
     * Nullable, with null as the default. It is not checked in copy or the constructor.
     */
    private final IdiomItem inspectedChainIdiom;
    /**
     * Never null. The defaulting constructor builds a fresh EndlessSession when the caller omits
     * it.
     */
    private final EndlessSession endlessSession;
    private final List endlessCandidates;
    private final boolean isEndlessRunning;
    private final boolean isEndlessGameOver;
    private final List allIdioms;
    private final String searchKeyword;
    /**
     * Defaults to DictFilterMode.ALL. equals compares it by reference, not through
     * Intrinsics.areEqual.
     */
    private final DictFilterMode dictFilterMode;
    private final List searchResults;
    /**
     * Nullable like activeLevel and inspectedChainIdiom, and hashed as 0 when null.
     */
    private final IdiomItem activeDetailIdiom;
    private final List exactFollowUps;
    private final List homophoneFollowUps;
    /**
     * Never null. An omitted value gets a freshly built CalligraphyCardConfig.
     */
    private final CalligraphyCardConfig cardConfig;
    private final boolean isExporting;
    /**
     * Last field, and it comes last in every method's ordering. Its default is bit 268435456 of
     * the constructor mask.
     */
    private final List exportArtifacts;

    /**
     * Defaulting constructor. Each bit of i3, from 1 up to 268435456, stands for one argument in
     * order, and a set bit discards the passed value for its default. For example, i3 = 1025 (1 +
     * 1024) yields isVip false and an empty hintedWord, while every other argument is taken as
     * given. The marker argument is never read.
     */
    public IdiomUiState(boolean z, boolean z2, int i, boolean z3, SolitaireSummary solitaireSummary, UserPreferences userPreferences, List list, LevelStage levelStage, List list2, List list3, String str, String str2, boolean z4, int i2, IdiomItem idiomItem, EndlessSession endlessSession, List list4, boolean z5, boolean z6, List list5, String str3, DictFilterMode dictFilterMode, List list6, IdiomItem idiomItem2, List list7, List list8, CalligraphyCardConfig calligraphyCardConfig, boolean z7, List list9, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults for nested models are constructed anew on each call. Lists come from
        // CollectionsKt.emptyList(), and the three nullable fields default to null.
        this((i3 & 1) != 0 ? false : z, (i3 & 2) != 0 ? false : z2, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? false : z3, (i3 & 16) != 0 ? new SolitaireSummary() : solitaireSummary, (i3 & 32) != 0 ? new UserPreferences() : userPreferences, (i3 & 64) != 0 ? CollectionsKt.emptyList() : list, (i3 & 128) != 0 ? null : levelStage, (i3 & 256) != 0 ? CollectionsKt.emptyList() : list2, (i3 & 512) != 0 ? CollectionsKt.emptyList() : list3, (i3 & 1024) != 0 ? "" : str, (i3 & 2048) != 0 ? "" : str2, (i3 & 4096) != 0 ? false : z4, (i3 & 8192) != 0 ? 0 : i2, (i3 & 16384) != 0 ? null : idiomItem, (i3 & 32768) != 0 ? new EndlessSession() : endlessSession, (i3 & 65536) != 0 ? CollectionsKt.emptyList() : list4, (i3 & 131072) != 0 ? false : z5, (i3 & 262144) != 0 ? false : z6, (i3 & 524288) != 0 ? CollectionsKt.emptyList() : list5, (i3 & 1048576) != 0 ? "" : str3, (i3 & 2097152) != 0 ? DictFilterMode.ALL : dictFilterMode, (i3 & 4194304) != 0 ? CollectionsKt.emptyList() : list6, (i3 & 8388608) != 0 ? null : idiomItem2, (i3 & 16777216) != 0 ? CollectionsKt.emptyList() : list7, (i3 & 33554432) != 0 ? CollectionsKt.emptyList() : list8, (i3 & 67108864) != 0 ? new CalligraphyCardConfig() : calligraphyCardConfig, (i3 & 134217728) != 0 ? false : z7, (i3 & 268435456) != 0 ? CollectionsKt.emptyList() : list9);
    }

    public final boolean isEndlessGameOver() {
        return this.isEndlessGameOver;
    }

    public final boolean isEndlessRunning() {
        return this.isEndlessRunning;
    }

    public final boolean isExporting() {
        return this.isExporting;
    }

    public final boolean isPermanentVip() {
        return this.isPermanentVip;
    }

    /**
     * isVip and isPermanentVip are independent flags. Nothing in this class keeps them consistent
     * with each other or with the trial values.
     */
    public final boolean isVip() {
        return this.isVip;
    }

    /**
     * Copy helper whose mask has the opposite sense of the defaulting constructor: a set bit keeps
     * this instance's current value. To replace only searchKeyword, pass all 29 bits except
     * 1048576, which is 536870911 - 1048576 = 535822335. The trailing Object is ignored.
     */
    public static IdiomUiState copy$default(IdiomUiState idiomUiState, boolean z, boolean z2, int i, boolean z3, SolitaireSummary solitaireSummary, UserPreferences userPreferences, List list, LevelStage levelStage, List list2, List list3, String str, String str2, boolean z4, int i2, IdiomItem idiomItem, EndlessSession endlessSession, List list4, boolean z5, boolean z6, List list5, String str3, DictFilterMode dictFilterMode, List list6, IdiomItem idiomItem2, List list7, List list8, CalligraphyCardConfig calligraphyCardConfig, boolean z7, List list9, int i3, Object obj) {
        return idiomUiState.copy((i3 & 1) != 0 ? idiomUiState.isVip : z, (i3 & 2) != 0 ? idiomUiState.isPermanentVip : z2, (i3 & 4) != 0 ? idiomUiState.trialRemaining : i, (i3 & 8) != 0 ? idiomUiState.trialEnabled : z3, (i3 & 16) != 0 ? idiomUiState.summary : solitaireSummary, (i3 & 32) != 0 ? idiomUiState.preferences : userPreferences, (i3 & 64) != 0 ? idiomUiState.levels : list, (i3 & 128) != 0 ? idiomUiState.activeLevel : levelStage, (i3 & 256) != 0 ? idiomUiState.currentLevelChain : list2, (i3 & 512) != 0 ? idiomUiState.candidatePool : list3, (i3 & 1024) != 0 ? idiomUiState.hintedWord : str, (i3 & 2048) != 0 ? idiomUiState.hintedExplanation : str2, (i3 & 4096) != 0 ? idiomUiState.showLevelCompletedSheet : z4, (i3 & 8192) != 0 ? idiomUiState.completedLevelReward : i2, (i3 & 16384) != 0 ? idiomUiState.inspectedChainIdiom : idiomItem, (i3 & 32768) != 0 ? idiomUiState.endlessSession : endlessSession, (i3 & 65536) != 0 ? idiomUiState.endlessCandidates : list4, (i3 & 131072) != 0 ? idiomUiState.isEndlessRunning : z5, (i3 & 262144) != 0 ? idiomUiState.isEndlessGameOver : z6, (i3 & 524288) != 0 ? idiomUiState.allIdioms : list5, (i3 & 1048576) != 0 ? idiomUiState.searchKeyword : str3, (i3 & 2097152) != 0 ? idiomUiState.dictFilterMode : dictFilterMode, (i3 & 4194304) != 0 ? idiomUiState.searchResults : list6, (i3 & 8388608) != 0 ? idiomUiState.activeDetailIdiom : idiomItem2, (i3 & 16777216) != 0 ? idiomUiState.exactFollowUps : list7, (i3 & 33554432) != 0 ? idiomUiState.homophoneFollowUps : list8, (i3 & 67108864) != 0 ? idiomUiState.cardConfig : calligraphyCardConfig, (i3 & 134217728) != 0 ? idiomUiState.isExporting : z7, (i3 & 268435456) != 0 ? idiomUiState.exportArtifacts : list9);
    }

    /**
     * Builds a new snapshot rather than changing this one. All fields are passed explicitly, so
     * any field left out would be lost.
     */
    public final IdiomUiState copy(boolean isVip, boolean isPermanentVip, int trialRemaining, boolean trialEnabled, SolitaireSummary summary, UserPreferences preferences, List levels, LevelStage activeLevel, List currentLevelChain, List candidatePool, String hintedWord, String hintedExplanation, boolean showLevelCompletedSheet, int completedLevelReward, IdiomItem inspectedChainIdiom, EndlessSession endlessSession, List endlessCandidates, boolean isEndlessRunning, boolean isEndlessGameOver, List allIdioms, String searchKeyword, DictFilterMode dictFilterMode, List searchResults, IdiomItem activeDetailIdiom, List exactFollowUps, List homophoneFollowUps, CalligraphyCardConfig cardConfig, boolean isExporting, List exportArtifacts) {
        // Calling getClass on a null argument throws NullPointerException. This rejects nulls for
        // the 17 non-nullable references before anything is built. activeLevel,
        // inspectedChainIdiom and activeDetailIdiom are deliberately not checked.
        summary.getClass();
        preferences.getClass();
        levels.getClass();
        currentLevelChain.getClass();
        candidatePool.getClass();
        hintedWord.getClass();
        hintedExplanation.getClass();
        endlessSession.getClass();
        endlessCandidates.getClass();
        allIdioms.getClass();
        searchKeyword.getClass();
        dictFilterMode.getClass();
        searchResults.getClass();
        exactFollowUps.getClass();
        homophoneFollowUps.getClass();
        cardConfig.getClass();
        exportArtifacts.getClass();
        // The primary constructor repeats the same null checks, so the result is validated twice.
        return new IdiomUiState(isVip, isPermanentVip, trialRemaining, trialEnabled, summary, preferences, levels, activeLevel, currentLevelChain, candidatePool, hintedWord, hintedExplanation, showLevelCompletedSheet, completedLevelReward, inspectedChainIdiom, endlessSession, endlessCandidates, isEndlessRunning, isEndlessGameOver, allIdioms, searchKeyword, dictFilterMode, searchResults, activeDetailIdiom, exactFollowUps, homophoneFollowUps, cardConfig, isExporting, exportArtifacts);
    }

    public final IdiomItem getActiveDetailIdiom() {
        return this.activeDetailIdiom;
    }

    public final LevelStage getActiveLevel() {
        return this.activeLevel;
    }

    public final List getAllIdioms() {
        return this.allIdioms;
    }

    public final List getCandidatePool() {
        return this.candidatePool;
    }

    public final CalligraphyCardConfig getCardConfig() {
        return this.cardConfig;
    }

    public final int getCompletedLevelReward() {
        return this.completedLevelReward;
    }

    public final List getCurrentLevelChain() {
        return this.currentLevelChain;
    }

    public final DictFilterMode getDictFilterMode() {
        return this.dictFilterMode;
    }

    public final List getEndlessCandidates() {
        return this.endlessCandidates;
    }

    public final EndlessSession getEndlessSession() {
        return this.endlessSession;
    }

    public final List getExactFollowUps() {
        return this.exactFollowUps;
    }

    public final List getExportArtifacts() {
        return this.exportArtifacts;
    }

    public final String getHintedExplanation() {
        return this.hintedExplanation;
    }

    public final String getHintedWord() {
        return this.hintedWord;
    }

    public final List getHomophoneFollowUps() {
        return this.homophoneFollowUps;
    }

    public final IdiomItem getInspectedChainIdiom() {
        return this.inspectedChainIdiom;
    }

    public final List getLevels() {
        return this.levels;
    }

    public final UserPreferences getPreferences() {
        return this.preferences;
    }

    public final String getSearchKeyword() {
        return this.searchKeyword;
    }

    public final List getSearchResults() {
        return this.searchResults;
    }

    /**
     * Flag for the completion sheet, stored alongside completedLevelReward. Neither field is
     * checked against the other.
     */
    public final boolean isShowLevelCompletedSheet() {
        return this.showLevelCompletedSheet;
    }

    public final SolitaireSummary getSummary() {
        return this.summary;
    }

    public final boolean isTrialEnabled() {
        return this.trialEnabled;
    }

    public final int getTrialRemaining() {
        return this.trialRemaining;
    }

    /**
     * Polynomial hash with multiplier 31 over all fields in declaration order. Booleans and ints
     * use their wrapper hashes, and nullable fields add 0 when null. It must cover the same fields
     * as equals, so a field added to one must be added to the other.
     */
    public int hashCode() {
        int hashCode = ((((((((((((Boolean.hashCode(this.isVip) * 31) + Boolean.hashCode(this.isPermanentVip)) * 31) + Integer.hashCode(this.trialRemaining)) * 31) + Boolean.hashCode(this.trialEnabled)) * 31) + this.summary.hashCode()) * 31) + this.preferences.hashCode()) * 31) + this.levels.hashCode()) * 31;
        LevelStage levelStage = this.activeLevel;
        // The running value is split into hashCode, hashCode2 and hashCode3 only to handle each
        // nullable field separately. Each part still continues the same multiply-by-31 chain.
        int hashCode2 = (((((((((((((hashCode + (levelStage == null ? 0 : levelStage.hashCode())) * 31) + this.currentLevelChain.hashCode()) * 31) + this.candidatePool.hashCode()) * 31) + this.hintedWord.hashCode()) * 31) + this.hintedExplanation.hashCode()) * 31) + Boolean.hashCode(this.showLevelCompletedSheet)) * 31) + Integer.hashCode(this.completedLevelReward)) * 31;
        IdiomItem idiomItem = this.inspectedChainIdiom;
        int hashCode3 = (((((((((((((((((hashCode2 + (idiomItem == null ? 0 : idiomItem.hashCode())) * 31) + this.endlessSession.hashCode()) * 31) + this.endlessCandidates.hashCode()) * 31) + Boolean.hashCode(this.isEndlessRunning)) * 31) + Boolean.hashCode(this.isEndlessGameOver)) * 31) + this.allIdioms.hashCode()) * 31) + this.searchKeyword.hashCode()) * 31) + this.dictFilterMode.hashCode()) * 31) + this.searchResults.hashCode()) * 31;
        IdiomItem idiomItem2 = this.activeDetailIdiom;
        return ((((((((((hashCode3 + (idiomItem2 != null ? idiomItem2.hashCode() : 0)) * 31) + this.exactFollowUps.hashCode()) * 31) + this.homophoneFollowUps.hashCode()) * 31) + this.cardConfig.hashCode()) * 31) + Boolean.hashCode(this.isExporting)) * 31) + this.exportArtifacts.hashCode();
    }

    /**
     * Copies each field into a local, then joins them as name=value pairs in declaration order.
     * Null fields print as the text null.
     */
    public String toString() {
        boolean z = this.isVip;
        boolean z2 = this.isPermanentVip;
        int i = this.trialRemaining;
        boolean z3 = this.trialEnabled;
        SolitaireSummary solitaireSummary = this.summary;
        UserPreferences userPreferences = this.preferences;
        List list = this.levels;
        LevelStage levelStage = this.activeLevel;
        List list2 = this.currentLevelChain;
        List list3 = this.candidatePool;
        String str = this.hintedWord;
        String str2 = this.hintedExplanation;
        boolean z4 = this.showLevelCompletedSheet;
        int i2 = this.completedLevelReward;
        IdiomItem idiomItem = this.inspectedChainIdiom;
        EndlessSession endlessSession = this.endlessSession;
        List list4 = this.endlessCandidates;
        boolean z5 = this.isEndlessRunning;
        boolean z6 = this.isEndlessGameOver;
        List list5 = this.allIdioms;
        String str3 = this.searchKeyword;
        DictFilterMode dictFilterMode = this.dictFilterMode;
        List list6 = this.searchResults;
        IdiomItem idiomItem2 = this.activeDetailIdiom;
        List list7 = this.exactFollowUps;
        List list8 = this.homophoneFollowUps;
        CalligraphyCardConfig calligraphyCardConfig = this.cardConfig;
        boolean z7 = this.isExporting;
        List list9 = this.exportArtifacts;
        return "IdiomUiState(isVip=" + z + ", isPermanentVip=" + z2 + ", trialRemaining=" + i + ", trialEnabled=" + z3 + ", summary=" + solitaireSummary + ", preferences=" + userPreferences + ", levels=" + list + ", activeLevel=" + levelStage + ", currentLevelChain=" + list2 + ", candidatePool=" + list3 + ", hintedWord=" + str + ", hintedExplanation=" + str2 + ", showLevelCompletedSheet=" + z4 + ", completedLevelReward=" + i2 + ", inspectedChainIdiom=" + idiomItem + ", endlessSession=" + endlessSession + ", endlessCandidates=" + list4 + ", isEndlessRunning=" + z5 + ", isEndlessGameOver=" + z6 + ", allIdioms=" + list5 + ", searchKeyword=" + str3 + ", dictFilterMode=" + dictFilterMode + ", searchResults=" + list6 + ", activeDetailIdiom=" + idiomItem2 + ", exactFollowUps=" + list7 + ", homophoneFollowUps=" + list8 + ", cardConfig=" + calligraphyCardConfig + ", isExporting=" + z7 + ", exportArtifacts=" + list9 + ")";
    }

    /**
     * Primary constructor. All null checks run before any assignment, so a rejected argument
     * throws before a partly filled object exists.
     */
    public IdiomUiState(boolean z, boolean z2, int i, boolean z3, SolitaireSummary solitaireSummary, UserPreferences userPreferences, List list, LevelStage levelStage, List list2, List list3, String str, String str2, boolean z4, int i2, IdiomItem idiomItem, EndlessSession endlessSession, List list4, boolean z5, boolean z6, List list5, String str3, DictFilterMode dictFilterMode, List list6, IdiomItem idiomItem2, List list7, List list8, CalligraphyCardConfig calligraphyCardConfig, boolean z7, List list9) {
        solitaireSummary.getClass();
        userPreferences.getClass();
        list.getClass();
        list2.getClass();
        list3.getClass();
        str.getClass();
        str2.getClass();
        endlessSession.getClass();
        list4.getClass();
        list5.getClass();
        str3.getClass();
        dictFilterMode.getClass();
        list6.getClass();
        list7.getClass();
        list8.getClass();
        calligraphyCardConfig.getClass();
        list9.getClass();
        this.isVip = z;
        this.isPermanentVip = z2;
        this.trialRemaining = i;
        this.trialEnabled = z3;
        this.summary = solitaireSummary;
        this.preferences = userPreferences;
        this.levels = list;
        this.activeLevel = levelStage;
        this.currentLevelChain = list2;
        this.candidatePool = list3;
        this.hintedWord = str;
        this.hintedExplanation = str2;
        this.showLevelCompletedSheet = z4;
        this.completedLevelReward = i2;
        this.inspectedChainIdiom = idiomItem;
        this.endlessSession = endlessSession;
        this.endlessCandidates = list4;
        this.isEndlessRunning = z5;
        this.isEndlessGameOver = z6;
        this.allIdioms = list5;
        this.searchKeyword = str3;
        this.dictFilterMode = dictFilterMode;
        this.searchResults = list6;
        this.activeDetailIdiom = idiomItem2;
        this.exactFollowUps = list7;
        this.homophoneFollowUps = list8;
        this.cardConfig = calligraphyCardConfig;
        this.isExporting = z7;
        this.exportArtifacts = list9;
    }

    /**
     * Equality holds only for another IdiomUiState whose 29 fields all match. A shortcut returns
     * true for the same instance.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdiomUiState)) {
            return false;
        }
        IdiomUiState idiomUiState = (IdiomUiState) obj;
        // Primitives and dictFilterMode are compared with == and !=. Every other field goes
        // through Intrinsics.areEqual, and the whole chain stops at the first mismatch.
        if (this.isVip != idiomUiState.isVip || this.isPermanentVip != idiomUiState.isPermanentVip || this.trialRemaining != idiomUiState.trialRemaining || this.trialEnabled != idiomUiState.trialEnabled || !Intrinsics.areEqual(this.summary, idiomUiState.summary) || !Intrinsics.areEqual(this.preferences, idiomUiState.preferences) || !Intrinsics.areEqual(this.levels, idiomUiState.levels) || !Intrinsics.areEqual(this.activeLevel, idiomUiState.activeLevel) || !Intrinsics.areEqual(this.currentLevelChain, idiomUiState.currentLevelChain) || !Intrinsics.areEqual(this.candidatePool, idiomUiState.candidatePool) || !Intrinsics.areEqual(this.hintedWord, idiomUiState.hintedWord) || !Intrinsics.areEqual(this.hintedExplanation, idiomUiState.hintedExplanation) || this.showLevelCompletedSheet != idiomUiState.showLevelCompletedSheet || this.completedLevelReward != idiomUiState.completedLevelReward || !Intrinsics.areEqual(this.inspectedChainIdiom, idiomUiState.inspectedChainIdiom) || !Intrinsics.areEqual(this.endlessSession, idiomUiState.endlessSession) || !Intrinsics.areEqual(this.endlessCandidates, idiomUiState.endlessCandidates) || this.isEndlessRunning != idiomUiState.isEndlessRunning || this.isEndlessGameOver != idiomUiState.isEndlessGameOver || !Intrinsics.areEqual(this.allIdioms, idiomUiState.allIdioms) || !Intrinsics.areEqual(this.searchKeyword, idiomUiState.searchKeyword) || this.dictFilterMode != idiomUiState.dictFilterMode || !Intrinsics.areEqual(this.searchResults, idiomUiState.searchResults) || !Intrinsics.areEqual(this.activeDetailIdiom, idiomUiState.activeDetailIdiom) || !Intrinsics.areEqual(this.exactFollowUps, idiomUiState.exactFollowUps) || !Intrinsics.areEqual(this.homophoneFollowUps, idiomUiState.homophoneFollowUps) || !Intrinsics.areEqual(this.cardConfig, idiomUiState.cardConfig) || this.isExporting != idiomUiState.isExporting || !Intrinsics.areEqual(this.exportArtifacts, idiomUiState.exportArtifacts)) {
            return false;
        }
        return true;
    }
}
