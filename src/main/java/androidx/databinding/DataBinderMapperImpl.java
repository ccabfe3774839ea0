package androidx.databinding;

/**
 * Stand-in for the merged mapper the data-binding compiler generates: DataBindingUtil creates this
 * class by name, and it hands every lookup on to the app's com.telriria.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telriria.DataBinderMapperImpl());
  }
}
