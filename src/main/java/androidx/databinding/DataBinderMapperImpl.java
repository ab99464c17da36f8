package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It holds the app's mapper, which in turn names
 * the library adapters' mapper among its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evviren.hola.app.DataBinderMapperImpl());
  }
}
