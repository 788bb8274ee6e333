/*
 * Queries the remote discover search service and turns its JSON reply into result rows, a hit
 * count and facet clusters. callApi builds a client, fetches an access token and requests one page
 * of results. The inherited callApiAndCached stores that reply, and getApiInfoCache then hands it
 * to countApiDataInfo, toBeanList and getDiscoverApiCluster. LibSearchServiceImpl runs these steps
 * in that order on one instance, because the cached reply is read back through that instance's
 * getApiInfoCache. It passes the toBeanList output through replaceApiModelList when the count is
 * positive.
 */
package com.dalsalin.lib.search.remoteapi.discover.service.impl;

import com.dalsalin.common.util.JsonMapper;
import com.dalsalin.common.util.JsonUtil;
import com.dalsalin.common.util.StringUtils;
import com.dalsalin.lib.search.model.Cluster;
import com.dalsalin.lib.search.model.InputBean;
import com.dalsalin.lib.search.model.OutputBean;
import com.dalsalin.lib.search.model.SearchFilter;
import com.dalsalin.lib.search.remoteapi.discover.AbstractDiscoverApiDataInfoService;
import com.dalsalin.lib.search.remoteapi.discover.constant.DiscoverConstant;
import com.dalsalin.lib.search.remoteapi.discover.model.ClusterTerm;
import com.dalsalin.lib.search.remoteapi.discover.model.DiscoverApiParam;
import com.dalsalin.lib.search.remoteapi.discover.model.DiscoverTemplet;
import com.dalsalin.lib.search.service.impl.LibSearchServiceImpl;
import com.duxiu.cxds.api.client.duxiu.DSApiClient;
import com.duxiu.cxds.api.client.exception.DSApiException;
import com.duxiu.cxds.api.client.param.entry.auth.CodeVo;
import com.duxiu.cxds.api.client.param.impl.auth.AccessToken;
import com.duxiu.cxds.api.client.param.impl.auth.Code;
import com.duxiu.cxds.api.client.services.auth.AuthService;
import com.duxiu.cxds.api.client.services.zhizhen.SearchService;
import com.fasterxml.jackson.databind.JavaType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 读秀发现API数据信息处理实现（模版化）
 *
 */
public class DiscoverApiDataInfoServiceImpl
        extends AbstractDiscoverApiDataInfoService<DiscoverApiParam, DiscoverTemplet> {

    /**
     * Requests one page of results and returns the raw JSON text, or null when the client throws a
     * DSApiException, which is only printed. A new access token is fetched on every call, and
     * getPageBean() must be non-null because the offset and limit are read from it.
     */
    @Override
    public String callApi(DiscoverApiParam discoverApiParam) {
        try {
            // 构造请求客户端
            DSApiClient dsApiClient = chooseDSApiClient(discoverApiParam);
            // 创建code
            CodeVo codeVo = new CodeVo(new Random().nextInt(10000), "127.0.0.1", 10001);
            Code code = new Code(codeVo);
            // 根据code获取令牌
            AuthService authService = dsApiClient.getAuthService();
            AccessToken accessToken = authService.getAccessToken(code);
            SearchService searchService = dsApiClient.getSearchService();
            // A blank or null retrieval or sort becomes an empty string, so the search service
            // never receives null for either.
            String retrieval = StringUtils.isBlank(discoverApiParam.getRetrieval()) ? "" : discoverApiParam.getRetrieval();
            String sort = StringUtils.isBlank(discoverApiParam.getSort()) ? "" : discoverApiParam.getSort();
            // The offset is one-based: page 3 with a page size of 20 gives (3 - 1) * 20 + 1 = 41,
            // and page 1 always starts at 1.
            int offset = ((discoverApiParam.getPageBean().getCurrentPage() - 1) * discoverApiParam.getPageBean().getPagesize()) + 1;
            int limit = discoverApiParam.getPageBean().getPagesize();
            Map<String, String> paramMap = discoverApiParam.getParaMap();
            return searchService.getNewExpertSearchJson(
                    retrieval,
                    sort,
                    offset,
                    limit,
                    DiscoverConstant.DATAINFOSTR,
                    1,
                    paramMap,
                    accessToken
            );
        } catch (DSApiException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 客户端工厂方法，封装不同创建方式
     *
     * @param discoverApiParam 请求参数
     * @return DSApiClient
     */
    private DSApiClient chooseDSApiClient(DiscoverApiParam discoverApiParam) {
        DSApiClient dsApiClient;
        // A null custom token map and an empty one both fall back to the default client instance.
        if (discoverApiParam.getCustomTokenMap() != null && discoverApiParam.getCustomTokenMap().size() > 0) {
            dsApiClient = DSApiClient.getInstance(discoverApiParam.getCustomTokenMap());
        } else {
            dsApiClient = DSApiClient.getInstance();
        }
        return dsApiClient;
    }

    /**
     * This override and the ones below it only delegate to the superclass, so caching, validation
     * and extraction of the data and doc sections are defined there.
     */
    @Override
    public boolean cached(String apiInfo) {
        return super.cached(apiInfo);
    }

    @Override
    public boolean callApiAndCached(DiscoverApiParam discoverApiParam) {
        return super.callApiAndCached(discoverApiParam);
    }

    @Override
    public String getApiInfoCache() {
        return super.getApiInfoCache();
    }

    @Override
    public void setApiInfoCache(String apiInfoCache) {
        super.setApiInfoCache(apiInfoCache);
    }

    @Override
    public boolean checkApiInfo(String apiInfo) {
        return super.checkApiInfo(apiInfo);
    }

    @Override
    protected boolean isApiInfoCacheExist() {
        return super.isApiInfoCacheExist();
    }

    @Override
    public String getApiData(String apiInfo) {
        return super.getApiData(apiInfo);
    }

    @Override
    public String getDiscoverApiDataInfo(String apiInfo) {
        return super.getDiscoverApiDataInfo(apiInfo);
    }

    @Override
    public String getDiscoverApiDocData(String apiInfo) {
        return super.getDiscoverApiDocData(apiInfo);
    }

    /**
     * Deserialises the doc section into DiscoverTemplet objects. A missing section, or a
     * NullPointerException while parsing, yields an immutable empty list instead of null.
     */
    @Override
    public List<DiscoverTemplet> toBeanList(String apiInfo) {
        List<DiscoverTemplet> list;
        String docData = getDiscoverApiDocData(apiInfo);
        if (docData != null) {
            try {
                JsonMapper jsonMapper = new JsonMapper();
                // The collection type makes the mapper build an ArrayList of DiscoverTemplet
                // instead of a list of generic maps.
                JavaType javaType = jsonMapper.createCollectionType(ArrayList.class, DiscoverTemplet.class);
                list = jsonMapper.fromJson(docData, javaType);
            } catch (NullPointerException e) {
                e.printStackTrace();
                return Collections.emptyList();
            }
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * Reads the count field of the data-info section as an int. An invalid reply, a missing or
     * blank count, or any exception during parsing gives 0.
     */
    public int countApiDataInfo(String apiInfo) {
        try {
            if (!checkApiInfo(apiInfo)) {
                return 0;
            }
            String count = "0";
            JSONObject jsonObjectDataInfo = JSONObject.fromObject(getDiscoverApiDataInfo(apiInfo));
            Object dataInfoCount = jsonObjectDataInfo.get("count");
            if (dataInfoCount != null && StringUtils.isNotBlank(dataInfoCount.toString())) {
                // Going through BigDecimal lets exponent forms parse: a count of 1.2E+3 becomes
                // the plain string 1200 and then the int 1200.
                count = (new BigDecimal(dataInfoCount.toString())).toPlainString();
            }
            return Integer.parseInt(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Changes each element in place and returns a new list holding the same objects; a null or
     * empty input gives an immutable empty list.
     */
    public List<DiscoverTemplet> replaceApiModelList(List<DiscoverTemplet> apiModelList) {
        if (apiModelList != null && apiModelList.size() > 0) {
            List<DiscoverTemplet> list = new ArrayList<DiscoverTemplet>();
            for (DiscoverTemplet discoverTemplet : apiModelList) {
                // 替换:双引号
                if (!StringUtils.isBlank(discoverTemplet.getBasic_description())) {
                    // Each double quote becomes a single quote, so a "b" c comes out as a 'b' c.
                    discoverTemplet.setBasic_description(discoverTemplet.getBasic_description().replaceAll("\"", "'"));
                }
                // 替换:双引号 | <img
                if (!StringUtils.isBlank(discoverTemplet.getBasic_creator())) {
                    // After the quotes are swapped, each literal <img sequence is removed and the
                    // rest of the tag stays, so <img src=x> becomes " src=x>".
                    discoverTemplet.setBasic_creator(discoverTemplet.getBasic_creator().replaceAll("\"", "'").replaceAll("<img", ""));
                }
                list.add(discoverTemplet);
            }
            return list;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Lists the facet keys read from the reply. Each constant's toString(), which is its declared
     * name, is used as the JSON key, so renaming a constant changes which field is read.
     */
    private enum DiscoverClusterEnum {
        channel("channel"), year("year"), author("author"), core("core"), mag("mag"), keyword("keyword"), specialfenlei("specialfenlei");

        private String abbreviation;

        DiscoverClusterEnum(String abbreviation) {
            this.abbreviation = abbreviation;
        }
    }

    /**
     * Builds facet clusters from the first element of the cached reply's data array, and returns
     * null when callApiAndCached reports failure. searchinfo defaults to an empty string, and a
     * facet key that is absent gets an empty list.
     */
    public Cluster getDiscoverApiCluster(DiscoverApiParam discoverApiParam) {
        if (callApiAndCached(discoverApiParam)) {
            Map map4Json = JsonUtil.getMap4Json(getApiInfoCache());
            JSONArray jsonArray = (JSONArray) map4Json.get("data");
            // An empty data array is treated as an empty object, so every facet list comes out
            // empty and searchinfo comes out empty.
            Map firstJsonMap = JsonUtil.getMap4Json(jsonArray.isEmpty() ? "{}" : jsonArray.get(0).toString());
            String searchinfo = firstJsonMap.containsKey("searchinfo") ? firstJsonMap.get("searchinfo").toString() : "";
            Map<String, List<ClusterTerm>> fieldMap = new HashMap<>();
            for (DiscoverClusterEnum discoverClusterEnum : DiscoverClusterEnum.values()) {
                String eachMapKey = discoverClusterEnum.toString();
                if (firstJsonMap.containsKey(eachMapKey)) {
                    // Each facet is an object whose data field holds the term array, so its text
                    // is parsed twice: first as a map, then the data value as a list of
                    // ClusterTerm.
                    List<ClusterTerm> eachMapValue = JsonUtil
                            .getListFormJson(
                                    JsonUtil.getMap4Json(firstJsonMap.get(eachMapKey).toString()).get("data").toString(),
                                    ClusterTerm.class);
                    fieldMap.put(eachMapKey, eachMapValue);
                } else {
                    fieldMap.put(eachMapKey, Collections.<ClusterTerm>emptyList());
                }
            }
            // 构造Cluster对象
            return new Cluster(searchinfo, null,
                    fieldMap.get(DiscoverClusterEnum.author.toString()),
                    fieldMap.get(DiscoverClusterEnum.channel.toString()),
                    fieldMap.get(DiscoverClusterEnum.year.toString()),
                    fieldMap.get(DiscoverClusterEnum.core.toString()),
                    fieldMap.get(DiscoverClusterEnum.mag.toString()),
                    fieldMap.get(DiscoverClusterEnum.keyword.toString()),
                    fieldMap.get(DiscoverClusterEnum.specialfenlei.toString()));
        }
        return null;
    }

    /**
     * Manual smoke test: builds a filter, checks that InputBean survives a JSON round trip, runs a
     * full search, then prints the serialised and re-parsed output, the search info and the total
     * count.
     */
    public static void main(String[] args) {
        // 测试discover-api
        int page = 1;
        SearchFilter searchFilter = new SearchFilter.BeanBuilder("4682", "1", 10, page).build();
        InputBean inputBean = new InputBean(searchFilter, null);
        String inputBeanJson = InputBean.toJson(inputBean);
        InputBean inputBean1 = InputBean.fromJson(inputBeanJson);
        System.out.println(inputBean1);
        LibSearchServiceImpl libSearchService = new LibSearchServiceImpl();
        OutputBean outputBean = libSearchService.search(inputBean);
        String outputBeanJson = OutputBean.toJson(outputBean);
        System.out.println(outputBeanJson);
        OutputBean outputBean1 = OutputBean.fromJson(outputBeanJson);
        System.out.println(outputBean1);
        System.out.println(outputBean.getCluster().getSearchInfo());
        System.out.println("totalData:" + outputBean.getPageBean().getTotalData());
    }

}
