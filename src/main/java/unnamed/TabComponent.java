/*
 * Three tab parts, with a static entries field built from values().
 */
package unnamed;

enum TabComponent {
    Tabs,
    Divider,
    Indicator;

    private static final EnumEntryList ENTRIES = EnumEntryFactory.of(values());
}
