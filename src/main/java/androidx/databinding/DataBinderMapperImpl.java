package androidx.databinding;

/**
 * Written by hand in place of the data binding generator's output: the app's merged mapper, which
 * DataBindingUtil loads; the app mapper brings in its modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotra.movies170.DataBinderMapperImpl());
    }
}
