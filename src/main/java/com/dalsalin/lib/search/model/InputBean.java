/*
 * Bundles a search filter with optional cluster (facet) selections and converts the pair into the
 * flat request parameters of a quick search. It also round-trips the pair through JSON, either
 * plainly or with two layers of JavaScript escaping. formatToSearch is the main path: it writes
 * the feature, sort, update-date and cluster terms into the caller's map. It also rewrites the
 * filter's sort and retrieval values in place, so the stored filter changes after each call.
 */
package com.dalsalin.lib.search.model;

import com.dalsalin.common.util.EncodeUtils;
import com.dalsalin.common.util.JsonMapper;
import com.dalsalin.common.util.StringUtils;
import com.dalsalin.lib.search.remoteapi.discover.model.ClusterTerm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

public class InputBean {
	private SearchFilter searchFilter;
	private Cluster cluster;

	/**
	 * Leaves both fields null, so an instance made through it skips the null checks of the public
	 * constructor.
	 */
	private InputBean()
	{}

	/**
	 * The filter is mandatory, but a missing cluster becomes an empty Cluster, so later code can
	 * read cluster without a null check; setCluster can still store null.
	 */
	public InputBean(SearchFilter filter, Cluster cluster)
	{
		if(null == filter)
			throw new NullPointerException("searchFilter为空");
		if(null == cluster)
			cluster = new Cluster();

		this.searchFilter = filter;
		this.cluster = cluster;
	}

	/**
	 * @return the cluster
	 */
	public Cluster getCluster() {
		return cluster;
	}

	/**
	 * @param cluster the cluster to set
	 */
	public void setCluster(Cluster cluster) {
		this.cluster = cluster;
	}

	/**
	 * @return the searchFilter
	 */
	public SearchFilter getSearchFilter() {
		return searchFilter;
	}

	/**
	 * @param searchFilter the searchFilter to set
	 */
	public void setSearchFilter(SearchFilter searchFilter) {
		this.searchFilter = searchFilter;
	}

	@Override
	public String toString() {
		// Throws NullPointerException if either field was set to null through a setter or the
		// private constructor.
		return "InputBean{" +
				"searchFilter=" + searchFilter.toString() +
				", cluster=" + cluster.toString() +
				'}';
	}

	/**
	 * 转换为json串
	 */
	public static String toJson(InputBean bean) {
		if(null == bean) {
			throw new NullPointerException("转换为json时，InputBean实例为空");
		}

		return new JsonMapper().toJson(bean);
	}

	/**
	 * 解析json串
	 */
	public static InputBean fromJson(String inputBeanJson) {
		// Blank input means "no bean" and gives null, while non-blank text that is not JSON is an
		// error.
		if(StringUtils.isBlank(inputBeanJson)) {
			return null;
		} else if(!JsonMapper.isJson(inputBeanJson)) {
			throw new IllegalArgumentException("转换为InputBean时，json格式不正确");
		}

		return new JsonMapper().fromJson(inputBeanJson, InputBean.class);
	}

	/**
	 * 双重转义json
	 */
	public static String toDoubleEscapeJson(InputBean bean) {
		// Escapes twice so the JSON survives being embedded and unescaped once;
		// fromDoubleEscapeJson undoes both layers, as main demonstrates with a round trip.
		return EncodeUtils.escapeJS(EncodeUtils.escapeJS(toJson(bean)));
	}

	/**
	 * 双重反转义json
	 */
	public static InputBean fromDoubleEscapeJson(String inputBeanJson) {
		if(StringUtils.isBlank(inputBeanJson))
			return null;

		return fromJson(EncodeUtils.unescapeJS(EncodeUtils.unescapeJS(inputBeanJson)));
	}

	/**
	 * 格式化为快速检索参数,并填充到参数集合
	 *
	 * @param requestParams 要填充的参数集合
	 */
	public void formatToSearch(Map<String, String> requestParams) {
		if(null == searchFilter)
			throw new NullPointerException("searchFilter为空");

		/**
		 * 处理SPID和SFID
		 */
		if(BuildTypeConstant.SPID_AND_SFID_NOT_EFFECTIVE != searchFilter.getAttributeEffecitveType()) {
			requestParams.put("feature", searchFilter.getSpids());

			if(!searchFilter.isSfidNotEffect())
				requestParams.put("spfl", searchFilter.getSfids());

			if(searchFilter.isDiscoverPackage())
				requestParams.put("type", "4");
		}

		/**
		 * 处理排序标志字段
		 */
		if(null != searchFilter.getSort()) {
			// Maps an incoming sort word to the name of its constant: "up" becomes "yearasc",
			// "down" becomes "yeardesc", "default" becomes "". Unmatched values are kept. Because
			// the filter is overwritten, a second call sees "yearasc", which matches no value and
			// stays unchanged.
			for (SortFlagField sortFlagField : SortFlagField.values()) {
				if(searchFilter.getSort().equals(sortFlagField.value)) {
					searchFilter.setSort(sortFlagField.name().equals("def") ? "" : sortFlagField.name());
				}
			}
		}

		/**
		 * 处理发现的更新时间
		 */
		if(null != searchFilter.getDiscoverUpdateTime()) {
			// An offset of 0 only reformats the date as yyyyMMdd; a null result is still put into
			// the map.
			String updateDate = handleUpdateTime(searchFilter.getDiscoverUpdateTime(), 0);
			requestParams.put("updatedate", updateDate);
		}

		/**
		 * 处理聚类条件
		 */
		if(null != cluster) {
			// A search term replaces any earlier retrieval expression. Authors are then ANDed on:
			// search info "x" with author ids 1 and 2 gives "(Z=x) AND (A=1|2)".
			if(null != cluster.getSearchInfo() && !cluster.getSearchInfo().isEmpty()) {
				searchFilter.setRetrieval("Z=" + cluster.getSearchInfo());
			}

			if(null != cluster.getAuthorList() && !cluster.getAuthorList().isEmpty()) {
				String choren = "A=";
				for (ClusterTerm clusterTerm : cluster.getAuthorList()) {
					choren +=  clusterTerm.getId() + "|";
				}
				// The list is non-empty, so the string ends with exactly one stray "|" to cut.
				choren = choren.substring(0, choren.length() - 1);

				if(null != searchFilter.getRetrieval() && !searchFilter.getRetrieval().equals("")) {
					searchFilter.setRetrieval("("+ searchFilter.getRetrieval() + ") AND (" + choren + ")");
				} else {
					searchFilter.setRetrieval(choren);
				}
			}

			if(null != cluster.getChoren() && !cluster.getChoren().isEmpty()) {
				requestParams.put("choren", cluster.getChoren());
			}

			// Channel, source, core and year terms each become a comma-joined id list under their
			// own key, e.g. ids 3 and 5 give "3,5".
			if(null != cluster.getChannelList() && !cluster.getChannelList().isEmpty()) {
				String channels = "";
				for (ClusterTerm term : cluster.getChannelList()) {
					channels += term.getId() + ",";
				}
				channels = channels.substring(0, channels.length() - 1);

				requestParams.put("channel", channels);
			}

			if(null != cluster.getComefromList() && !cluster.getComefromList().isEmpty()) {
				String comefroms = "";
				for (ClusterTerm term : cluster.getComefromList()) {
					comefroms += term.getId() + ",";
				}
				comefroms = comefroms.substring(0, comefroms.length() - 1);

				requestParams.put("mag", comefroms);
			}

			if(null != cluster.getCoreList() && !cluster.getCoreList().isEmpty()) {
				String cores = "";
				for (ClusterTerm term : cluster.getCoreList()) {
					cores += term.getId() +  ",";
				}
				cores = cores.substring(0, cores.length() - 1);

				requestParams.put("core", cores);
			}

			if(null != cluster.getYearList() && !cluster.getYearList().isEmpty()) {
				String years = "";
				for (ClusterTerm term : cluster.getYearList()) {
					years += term.getId() + ",";
				}
				years = years.substring(0, years.length() - 1);

				requestParams.put("year", years);
			}
		}
	}

	/**
	 * 处理更新时间
	 *
	 * @param origTime 原始时间
	 * @param dayOffset 偏移的天数
	 * @return yyyyMMdd格式的日期,解析失败时为null
	 */
	private String handleUpdateTime(Date origTime, int dayOffset) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
		Calendar calendar = new GregorianCalendar();

		try {
			calendar.setTime(origTime);
			// Setting the day field past the month end relies on the calendar's leniency to roll
			// over, e.g. Jan 31 plus 1 gives Feb 1.
			calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + dayOffset);

			// Formats, parses back and formats again, so the returned string equals the first
			// formatted value; null comes back only when the parse throws.
			origTime = new SimpleDateFormat("yyyyMMdd").parse(simpleDateFormat.format(calendar.getTime()));
			return simpleDateFormat.format(origTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Each constant name is the sort code sent out, and value is the word accepted from the
	 * filter.
	 */
	private enum SortFlagField {
		def("default"),
		yearasc("up"),
		yeardesc("down");

		private String value;
		SortFlagField(String value) {
			this.value = value;
		}
	}


	/**
	 * Builds two filters, one with a null cluster, and prints the double-escaped JSON of the
	 * second and its decoded copy.
	 */
	public static void main(String[] args) {
		SearchFilter searchFilter = new SearchFilter.BeanBuilder("3512", "0", 10, 1).build();
		new InputBean(searchFilter, null);

		SearchFilter searchFilter2 = new SearchFilter.BeanBuilder(0, 0, 10, 2).
				sort("up").
				build();
		Cluster cluster = new Cluster();
		InputBean inputBean2 = new InputBean(searchFilter2, cluster);

		System.out.println(InputBean.toDoubleEscapeJson(inputBean2));
		System.out.println(InputBean.fromDoubleEscapeJson(InputBean.toDoubleEscapeJson(inputBean2)));
	}
}
