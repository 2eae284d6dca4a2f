// What the data-binding compiler generates to register the app's mapper; held here by hand.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.core.AppDataBinderMapper());
    }
}
