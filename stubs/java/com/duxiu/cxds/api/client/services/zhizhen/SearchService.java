/*
 * Stand-in for the Duxiu DS API client (com.duxiu.cxds.api.client) and its discover search server, which no
 * package registry serves. The expert search is done here for real, over the records of a JSON array file: the
 * file named by the system property discover.data, else the sample discover-data.json beside this stand-in.
 * A record holds the DiscoverTemplet fields and the ids that params filter on (feature, spfl, core, mag, ...).
 */
package com.duxiu.cxds.api.client.services.zhizhen;

import com.duxiu.cxds.api.client.exception.DSApiException;
import com.duxiu.cxds.api.client.param.impl.auth.AccessToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class SearchService {

    /**
     * System property naming the JSON file of records to search
     */
    public static final String DATA_PROPERTY = "discover.data";

    private static final String SAMPLE_DATA = "/discover-data.json";

    /**
     * params that filter the records, and the record field each one is matched against
     */
    private static final Map<String, String> PARAM_FIELDS = new HashMap<>();

    /**
     * facets that can be asked for after the fields list, and the record field each one counts
     */
    private static final Map<String, String> FACET_FIELDS = new HashMap<>();

    static {
        for (String name : new String[]{"feature", "spfl", "core", "mag"}) {
            PARAM_FIELDS.put(name, name);
        }
        PARAM_FIELDS.put("channel", "proc_channel");
        PARAM_FIELDS.put("year", "basic_date");
        for (String name : new String[]{"core", "authorcompy", "mag", "specialfenlei"}) {
            FACET_FIELDS.put(name, name);
        }
        FACET_FIELDS.put("channel", "proc_channel");
        FACET_FIELDS.put("year", "basic_date");
        FACET_FIELDS.put("author", "basic_creator");
        FACET_FIELDS.put("keyword", "basic_keyword");
    }

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Runs an expert search.
     *
     * @param retrieval   expression of terms F=v1|v2 joined by AND and OR, grouped by parentheses; blank finds all
     * @param sort        yearasc or yeardesc by basic_date; anything else keeps the file's order
     * @param offset      1-based number of the first record of the page
     * @param limit       page size
     * @param fields      datainfo.fields(f1,f2,...) followed by the facets wanted, and searchinfo
     * @param mode        accepted; the stand-in has one mode
     * @param params      feature, spfl, channel, year, core, mag: comma-separated values a record must have
     * @param accessToken the token from the AuthService
     * @return {"data":[{"datainfo":{"count":N,"data":[records]},"facet":{"data":[terms]},...,"searchinfo":"..."}]}
     */
    public String getNewExpertSearchJson(String retrieval, String sort, int offset, int limit, String fields,
                                         int mode, Map<String, String> params, AccessToken accessToken)
            throws DSApiException {
        if (accessToken == null) {
            throw new DSApiException("not signed in: no access token");
        }
        Set<String> words = new LinkedHashSet<>();
        Predicate<JsonNode> query = new ExpertQuery(retrieval == null ? "" : retrieval, words).parse();
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode record : readRecords()) {
            if (query.test(record) && hasParams(record, params)) {
                found.add(record);
            }
        }
        if ("yearasc".equals(sort) || "yeardesc".equals(sort)) {
            Comparator<JsonNode> byYear = Comparator.comparing(record -> text(record, "basic_date"));
            found.sort("yearasc".equals(sort) ? byYear : byYear.reversed());
        }

        int close = fields.indexOf(')');
        List<String> recordFields = Arrays.asList(fields.substring(fields.indexOf('(') + 1, close).split(","));
        ObjectNode result = mapper.createObjectNode();
        ObjectNode data = result.putArray("data").addObject();
        ObjectNode datainfo = data.putObject("datainfo");
        datainfo.put("count", found.size());
        ArrayNode page = datainfo.putArray("data");
        for (int i = Math.max(offset, 1) - 1; i < found.size() && i < offset - 1 + limit; i++) {
            ObjectNode record = page.addObject();
            for (String field : recordFields) {
                if (found.get(i).has(field)) {
                    record.set(field, found.get(i).get(field));
                }
            }
        }
        for (String facet : fields.substring(close + 1).split(",")) {
            if ("searchinfo".equals(facet)) {
                data.put("searchinfo", words.isEmpty() ? "" : "'" + String.join("'|'", words) + "'");
            } else if (FACET_FIELDS.containsKey(facet)) {
                data.putObject(facet).set("data", countTerms(found, FACET_FIELDS.get(facet)));
            }
        }
        return result.toString();
    }

    private JsonNode readRecords() throws DSApiException {
        String file = System.getProperty(DATA_PROPERTY);
        try (InputStream in = file == null || file.isEmpty()
                ? SearchService.class.getResourceAsStream(SAMPLE_DATA) : new FileInputStream(file)) {
            return mapper.readTree(in);
        } catch (IOException e) {
            throw new DSApiException("cannot read the records: " + e.getMessage());
        }
    }

    private static boolean hasParams(JsonNode record, Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                String field = PARAM_FIELDS.get(param.getKey());
                if (field != null && !Arrays.asList(param.getValue().split(",")).contains(text(record, field))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Counts each value (values split on ';') of the field over the records, most first
     */
    private ArrayNode countTerms(List<JsonNode> records, String field) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonNode record : records) {
            for (String value : text(record, field).split(";")) {
                if (!value.trim().isEmpty()) {
                    counts.merge(value.trim(), 1, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> terms = new ArrayList<>(counts.entrySet());
        terms.sort((a, b) -> b.getValue() - a.getValue());
        ArrayNode array = mapper.createArrayNode();
        for (Map.Entry<String, Integer> term : terms) {
            array.addObject().put("id", term.getKey()).put("label", term.getKey()).put("count", term.getValue());
        }
        return array;
    }

    private static String text(JsonNode record, String field) {
        JsonNode value = record.path(field);
        return value.isNull() ? "" : value.asText();
    }

    /**
     * Parses an expert search expression into a test on a record, collecting its search words.
     * T is basic_title, K basic_keyword, A basic_creator, Z any of those or basic_description;
     * a term matches when its field contains one of its values.
     */
    private static final class ExpertQuery {
        private static final Map<Character, String[]> FIELDS = new HashMap<>();

        static {
            FIELDS.put('T', new String[]{"basic_title"});
            FIELDS.put('K', new String[]{"basic_keyword"});
            FIELDS.put('A', new String[]{"basic_creator"});
            FIELDS.put('Z', new String[]{"basic_title", "basic_keyword", "basic_creator", "basic_description"});
        }

        private final String text;
        private final Set<String> words;
        private int pos;

        ExpertQuery(String text, Set<String> words) {
            this.text = text;
            this.words = words;
        }

        Predicate<JsonNode> parse() throws DSApiException {
            if (text.trim().isEmpty()) {
                return record -> true;
            }
            Predicate<JsonNode> query = or();
            skipSpace();
            if (pos < text.length()) {
                throw error(text.charAt(pos) == ')' ? "unbalanced parenthesis" : "unexpected '" + text.charAt(pos) + "'");
            }
            return query;
        }

        private Predicate<JsonNode> or() throws DSApiException {
            Predicate<JsonNode> query = and();
            while (operator("OR")) {
                query = query.or(and());
            }
            return query;
        }

        private Predicate<JsonNode> and() throws DSApiException {
            Predicate<JsonNode> query = group();
            while (operator("AND")) {
                query = query.and(group());
            }
            return query;
        }

        private Predicate<JsonNode> group() throws DSApiException {
            skipSpace();
            if (pos < text.length() && text.charAt(pos) == '(') {
                pos++;
                Predicate<JsonNode> query = or();
                skipSpace();
                if (pos >= text.length() || text.charAt(pos) != ')') {
                    throw error("unbalanced parenthesis");
                }
                pos++;
                return query;
            }
            return term();
        }

        private Predicate<JsonNode> term() throws DSApiException {
            if (pos + 1 >= text.length() || text.charAt(pos + 1) != '=') {
                throw error("expected a term F=value");
            }
            String[] fields = FIELDS.get(text.charAt(pos));
            if (fields == null) {
                throw error("unknown field '" + text.charAt(pos) + "'");
            }
            pos += 2;
            List<String> values = new ArrayList<>();
            values.add(value());
            while (pos < text.length() && text.charAt(pos) == '|') {
                pos++;
                values.add(value());
            }
            words.addAll(values);
            return record -> {
                for (String field : fields) {
                    for (String value : values) {
                        if (text(record, field).contains(value)) {
                            return true;
                        }
                    }
                }
                return false;
            };
        }

        private String value() throws DSApiException {
            int start = pos;
            if (pos < text.length() && text.charAt(pos) == '\'') {
                int end = text.indexOf('\'', start + 1);
                if (end < 0) {
                    throw error("unclosed quote");
                }
                pos = end + 1;
                return text.substring(start + 1, end);
            }
            while (pos < text.length() && !Character.isWhitespace(text.charAt(pos)) && "|()".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            if (start == pos) {
                throw error("missing value");
            }
            return text.substring(start, pos);
        }

        private boolean operator(String name) {
            skipSpace();
            int end = pos + name.length();
            if (text.startsWith(name, pos) && end < text.length()
                    && (Character.isWhitespace(text.charAt(end)) || text.charAt(end) == '(')) {
                pos = end;
                return true;
            }
            return false;
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        private DSApiException error(String message) {
            return new DSApiException("malformed retrieval at " + pos + ": " + message + " in " + text);
        }
    }
}
