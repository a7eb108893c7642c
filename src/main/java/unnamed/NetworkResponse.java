package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** 网络响应 */
public final class NetworkResponse{

    /** 是否是 304 服务器内容未修改响应状态码 */
    public final boolean notModified;

    /** 返回的 http 响应状态码 */
    public final int statusCode;

    /** 返回的响应体 */
    public final byte[] data;

    /** 返回的响应头 map */
    public final Map<String, String> headers;

    /** 返回的响应头列表 */
    public final List<HttpHeader> headerList;

    /**
     * 根据响应头 Map 构建 NetworkResponse
     * @param statusCode 响应状态码
     * @param data 响应内容
     * @param headers 响应头 map
     * @param notModified 来源于服务器是否未更新
     * @param networkTimeMs 网络时间，未保存
     */
    @Deprecated
    public NetworkResponse(int statusCode,byte[] data,Map<String, String> headers, boolean notModified,long networkTimeMs) {
        this(statusCode,data,headers,toHeaderList(headers),notModified,networkTimeMs);
    }

    /**
     * 根据响应头列表构建 NetworkResponse
     * @param statusCode 响应状态码
     * @param data 响应内容
     * @param notModified 来源于服务器是否未更新
     * @param networkTimeMs 网络时间，未保存
     * @param headerList 响应头列表
     */
    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<HttpHeader> headerList) {
        this(statusCode,data,toHeaderMap(headerList),headerList,notModified,networkTimeMs);
    }

    /**
     * 根据响应头 map 与响应头列表构建 NetworkResponse
     * @param statusCode 响应状态码
     * @param data 响应内容
     * @param headers 响应头 map
     * @param headerList 响应头列表
     * @param notModified 来源于服务器是否未更新
     * @param networkTimeMs 网络时间，未保存
     */
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, List<HttpHeader> headerList , boolean notModified, long networkTimeMs){
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.headerList = headerList == null ? null : Collections.unmodifiableList(headerList);
        this.notModified = notModified;
    }

    /** 返回 headerList 响应头列表转化为的 map（键不区分大小写） */
    private static Map toHeaderMap(List<HttpHeader> lHeaderList){

        Map resultMap = null;

        if(lHeaderList == null){
            resultMap = null;
        }else if(lHeaderList.isEmpty()){
            resultMap = Collections.emptyMap();
        }else{

            TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);

            for(HttpHeader header : lHeaderList){
                treeMap.put(header.name,header.value);
            }

            resultMap = treeMap;
        }

        return resultMap;

    }

    /** 根据响应头 map 返回 响应头列表 */
    private static List toHeaderList(Map<String, String> lHeaderMap){

        List resultList = null;

        if(lHeaderMap == null){
            resultList = null;
        }else if(lHeaderMap.isEmpty()){
            resultList = Collections.emptyList();
        }else{

            List<HttpHeader> tResultList = new ArrayList<HttpHeader>(lHeaderMap.size());

            for (Map.Entry<String, String> entry : lHeaderMap.entrySet()) {
                tResultList.add(new HttpHeader(entry.getKey(), entry.getValue()));
            }

            resultList = tResultList;

        }

        return resultList;

    }

}
