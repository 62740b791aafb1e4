package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name. It hands every lookup on to the app
 * module's mapper, which lists its own dependencies in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telrerex.DataBinderMapperImpl());
  }
}
