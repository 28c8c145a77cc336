package androidx.databinding;

/** Stands in for the mapper the data binding compiler generates: the app's mapper merged in. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galbevio.concierge.DataBinderMapperImpl());
  }
}
