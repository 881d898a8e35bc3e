package androidx.databinding;

/**
 * Loaded by DataBindingUtil: merges the app's layout mapper with the ones it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The base adapters mapper is not added here; it arrives through this mapper's
    // collectDependencies.
    addMapper(new com.cyvarel.ngbt.android.app.DataBinderMapperImpl());
  }
}
