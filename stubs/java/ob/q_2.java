// Stand-in for the shrunk name of Play Core's AppUpdateOptions: the update type and whether asset packs
// may be deleted.
package ob;

public final class q_2 {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    q_2(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }
}
