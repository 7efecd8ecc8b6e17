/*
 * Three tab parts, with a static entries field built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum TabComponent {
    Tabs,
    Divider,
    Indicator;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
