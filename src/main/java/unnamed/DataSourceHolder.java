/*
 * Holder with one final RequestDataSource, set in the constructor.
 */
package unnamed;

public final class DataSourceHolder {

    public final RequestDataSource dataSource;
    public DataSourceHolder(RequestDataSource dataSource){
        this.dataSource=dataSource;
    }
}
