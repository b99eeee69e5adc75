/*
 * Pairs a catalog popup with its catalog adapter, so a row click can reach both of them.
 */
package app.scanconfig;

public final class CatalogSelectionHolder implements SettingCatalogAdapter.SelectionListener {
    public final CatalogPopup owner;
    public final SettingCatalogAdapter adapter;

    public CatalogSelectionHolder(CatalogPopup owner, SettingCatalogAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }
}
