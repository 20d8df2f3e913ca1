/*
 * Lets the runtime find this app's binding classes by chaining the app's mapper, which is added
 * once at construction.
 */
package androidx.databinding;

/**
 * Entry point the data-binding runtime loads by name; it hands every layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tv.news24.DataBinderMapperImpl());
    }
}
