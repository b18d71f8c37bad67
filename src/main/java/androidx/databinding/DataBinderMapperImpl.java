package androidx.databinding;

/** The app's binding mappers, which DataBindingUtil looks up under this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talvania.app.DataBinderMapperImpl());
    }
}
