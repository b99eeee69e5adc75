package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: merges the app's generated mapper (and its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app module's generated mapper; layouts resolve through this merged mapper.
        addMapper(new com.selvalix.crealityscan.DataBinderMapperImpl());
    }
}
