/*
 * Implements RestClient on top of one Spring RestTemplate. Each method turns into one HTTP request
 * under rootUrl and returns the response body as decoded by Gson. The constructor fixes the
 * converters and interceptors, and WSCaller later installs its own request factory through
 * getRestTemplate. The authentication field is shared state: setBearerAuth replaces it, and every
 * method that attaches it sends whatever was set last. getCategory is a GET and the rest are
 * POSTs; getCategory, checkVersion and validateUser send no Authorization header, and all other
 * methods do.
 */
package com.cydafen.mundoseat.webservice;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cydafen.mundoseat.webservice.model.comment.AllNewsDataParams;
import com.cydafen.mundoseat.webservice.model.comment.ApiResponse;
import com.cydafen.mundoseat.webservice.model.comment.ArticleSocialData;
import com.cydafen.mundoseat.webservice.model.comment.CommentParams;
import com.cydafen.mundoseat.webservice.model.comment.LikeParams;
import com.cydafen.mundoseat.webservice.model.comment.ListSocialData;
import com.cydafen.mundoseat.webservice.model.comment.NewsDataParams;
import com.cydafen.mundoseat.webservice.model.trivial.request.CheckVersionRequest;
import com.cydafen.mundoseat.webservice.model.trivial.request.GetRankingRequest;
import com.cydafen.mundoseat.webservice.model.trivial.request.GetStatusRequest;
import com.cydafen.mundoseat.webservice.model.trivial.request.SetResponsesRequest;
import com.cydafen.mundoseat.webservice.model.trivial.request.ValidateUserRequest;
import com.cydafen.mundoseat.webservice.model.trivial.response.CheckVersionResponse;
import com.cydafen.mundoseat.webservice.model.trivial.response.GetQandaByCategoryResponse;
import com.cydafen.mundoseat.webservice.model.trivial.response.GetRankingResponse;
import com.cydafen.mundoseat.webservice.model.trivial.response.GetStatusResponse;
import com.cydafen.mundoseat.webservice.model.trivial.response.SetResponsesResponse;
import com.cydafen.mundoseat.webservice.model.trivial.response.ValidateUserResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

public final class RestClient_ implements RestClient {
    /**
     * One template serves every call; its converters and interceptors are configured once, in the
     * constructor.
     */
    private RestTemplate restTemplate;
    private String rootUrl;
    /**
     * Current Authorization value. It stays null until setBearerAuth first runs, and each later
     * setBearerAuth call replaces it rather than merging with it.
     */
    private HttpAuthentication authentication;

    public RestClient_(Context context) {
        this.restTemplate = new RestTemplate();
        this.rootUrl = "https://www.portal.example/api";
        // Clearing the default converters leaves Gson as the only one, so every request body and
        // response body in this class is written and read as JSON by Gson.
        restTemplate.getMessageConverters().clear();
        restTemplate.getMessageConverters().add(new GsonHttpMessageConverter());
        // A fresh list is installed and then appended to, which leaves LoggingInterceptor as the
        // only interceptor.
        restTemplate.setInterceptors(new ArrayList<ClientHttpRequestInterceptor>());
        restTemplate.getInterceptors().add(new LoggingInterceptor());
    }

    @Override
    public RestTemplate getRestTemplate() {
        // Exposed so callers can change transport settings; WSCaller's initClient uses it to set a
        // buffering request factory.
        return restTemplate;
    }

    @Override
    public void setBearerAuth(final String token) {
        // The token is captured in an anonymous HttpAuthentication that prefixes "Bearer ". An
        // empty token gives the header value "Bearer " with nothing after it, which is what
        // WSCaller's comment and news methods set.
        this.authentication = new HttpAuthentication() {
            @Override
            public String getHeaderValue() {
                return "Bearer " + token;
            }
        };
    }

    @Override
    public JsonObject getCategory() {
        // A plain GET with no request entity, so this method adds neither Accept nor
        // Authorization. The response JSON is kept as an untyped JsonObject rather than mapped to
        // a model class.
        return restTemplate.exchange(rootUrl.concat("/content/cq:tags/SEAT/mundoseat_app_cathegory.4.json"),
                HttpMethod.GET, null, JsonObject.class).getBody();
    }

    @Override
    public CheckVersionResponse checkVersion(CheckVersionRequest checkVersionRequest) {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<MediaType> acceptableMediaTypes;
        // Only the Accept header is set here; the Content-Type is left to the Gson converter when
        // it writes the request object.
        acceptableMediaTypes = Collections.singletonList(MediaType.parseMediaType("application/json"));
        httpHeaders.setAccept(acceptableMediaTypes);
        HttpEntity<CheckVersionRequest> requestEntity = new HttpEntity<>(checkVersionRequest, httpHeaders);
        // Under the default error handler, exchange throws a RestClientException on a 4xx or 5xx
        // status, and getBody() is null for an empty response, so callers must handle both cases.
        return restTemplate.exchange(rootUrl.concat("/checkversion"),
                HttpMethod.POST, requestEntity, CheckVersionResponse.class).getBody();
    }

    @Override
    public ValidateUserResponse validateUser(ValidateUserRequest validateUserRequest) {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<MediaType> acceptableMediaTypes;
        acceptableMediaTypes = Collections.singletonList(MediaType.parseMediaType("application/json"));
        httpHeaders.setAccept(acceptableMediaTypes);
        HttpEntity<ValidateUserRequest> requestEntity = new HttpEntity<>(validateUserRequest, httpHeaders);
        // Sent without Authorization. Its response carries the JWT that WSCaller stores and later
        // passes to setBearerAuth for the trivia calls.
        return restTemplate.exchange(rootUrl.concat("/validateuser"),
                HttpMethod.POST, requestEntity, ValidateUserResponse.class).getBody();
    }

    @Override
    public GetQandaByCategoryResponse getQandaByCategory(String version) {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<MediaType> acceptableMediaTypes;
        acceptableMediaTypes = Collections.singletonList(MediaType.parseMediaType("application/json"));
        httpHeaders.setAccept(acceptableMediaTypes);
        // Attaches whatever authentication setBearerAuth stored most recently.
        httpHeaders.setAuthorization(authentication);
        // The body is an empty map written through the Gson converter; the only parameter travels
        // in the query string.
        LinkedMultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        HttpEntity<MultiValueMap> requestEntity = new HttpEntity<MultiValueMap>(map, httpHeaders);
        Map<String, String> uriVariables = new HashMap<String, String>();
        uriVariables.put("version", version);
        // {version} is expanded from uriVariables. With "1", the value WSCaller passes, the path
        // becomes /getqandabycategory_all?version=1.
        return restTemplate.exchange(rootUrl.concat("/getqandabycategory_all?version={version}"),
                HttpMethod.POST, requestEntity, GetQandaByCategoryResponse.class, uriVariables).getBody();
    }

    @Override
    public GetRankingResponse getRanking() {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<MediaType> acceptableMediaTypes;
        acceptableMediaTypes = Collections.singletonList(MediaType.parseMediaType("application/json"));
        httpHeaders.setAccept(acceptableMediaTypes);
        httpHeaders.setAuthorization(authentication);
        // The no-argument form posts an empty map to /getrankingnew, a different path from the
        // paged overload below.
        LinkedMultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        HttpEntity<MultiValueMap> requestEntity = new HttpEntity<MultiValueMap>(map, httpHeaders);
        return restTemplate.exchange(rootUrl.concat("/getrankingnew"),
                HttpMethod.POST, requestEntity, GetRankingResponse.class).getBody();
    }

    @Override
    public GetRankingResponse getRanking(GetRankingRequest getRankingRequest) {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<MediaType> acceptableMediaTypes;
        acceptableMediaTypes = Collections.singletonList(MediaType.parseMediaType("application/json"));
        httpHeaders.setAccept(acceptableMediaTypes);
        httpHeaders.setAuthorization(authentication);
        // The paged form posts the GetRankingRequest object itself, serialized as JSON, to
        // /getranking.
        HttpEntity<GetRankingRequest> requestEntity = new HttpEntity<>(getRankingRequest, httpHeaders);
        return restTemplate.exchange(rootUrl.concat("/getranking"),
                HttpMethod.POST, requestEntity, GetRankingResponse.class).getBody();
    }

    @Override
    public GetStatusResponse getStatus() {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<MediaType> acceptableMediaTypes;
        acceptableMediaTypes = Collections.singletonList(MediaType.parseMediaType("application/json"));
        httpHeaders.setAccept(acceptableMediaTypes);
        httpHeaders.setAuthorization(authentication);
        LinkedMultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        // Both getStatus overloads use the /getstatus path; this one sends an empty body and the
        // other sends a GetStatusRequest.
        HttpEntity<MultiValueMap> requestEntity = new HttpEntity<MultiValueMap>(map, httpHeaders);
        return restTemplate.exchange(rootUrl.concat("/getstatus"),
                HttpMethod.POST, requestEntity, GetStatusResponse.class).getBody();
    }

    @Override
    public GetStatusResponse getStatus(GetStatusRequest getStatusRequest) {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<MediaType> acceptableMediaTypes;
        acceptableMediaTypes = Collections.singletonList(MediaType.parseMediaType("application/json"));
        httpHeaders.setAccept(acceptableMediaTypes);
        httpHeaders.setAuthorization(authentication);
        HttpEntity<GetStatusRequest> requestEntity = new HttpEntity<>(getStatusRequest, httpHeaders);
        return restTemplate.exchange(rootUrl.concat("/getstatus"),
                HttpMethod.POST, requestEntity, GetStatusResponse.class).getBody();
    }

    @Override
    public SetResponsesResponse setResponses() {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<MediaType> acceptableMediaTypes;
        acceptableMediaTypes = Collections.singletonList(MediaType.parseMediaType("application/json"));
        httpHeaders.setAccept(acceptableMediaTypes);
        httpHeaders.setAuthorization(authentication);
        LinkedMultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        // Same pattern as the empty getStatus: an empty JSON body goes to /setresponses, unlike
        // the overload below that carries the score request.
        HttpEntity<MultiValueMap> requestEntity = new HttpEntity<MultiValueMap>(map, httpHeaders);
        return restTemplate.exchange(rootUrl.concat("/setresponses"),
                HttpMethod.POST, requestEntity, SetResponsesResponse.class).getBody();
    }

    @Override
    public SetResponsesResponse setResponses(SetResponsesRequest setResponsesRequest) {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<MediaType> acceptableMediaTypes;
        acceptableMediaTypes = Collections.singletonList(MediaType.parseMediaType("application/json"));
        httpHeaders.setAccept(acceptableMediaTypes);
        httpHeaders.setAuthorization(authentication);
        HttpEntity<SetResponsesRequest> requestEntity = new HttpEntity<>(setResponsesRequest, httpHeaders);
        return restTemplate.exchange(rootUrl.concat("/setresponses"),
                HttpMethod.POST, requestEntity, SetResponsesResponse.class).getBody();
    }

    @Override
    public ApiResponse postComment(CommentParams commentParams) {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<MediaType> acceptableMediaTypes;
        acceptableMediaTypes = Collections.singletonList(MediaType.parseMediaType("application/json"));
        httpHeaders.setAccept(acceptableMediaTypes);
        // The comment, news-data, like and all-news methods also attach the shared authentication;
        // WSCaller sets it to an empty token just before calling each of them.
        httpHeaders.setAuthorization(authentication);
        HttpEntity<CommentParams> requestEntity = new HttpEntity<>(commentParams, httpHeaders);
        return restTemplate.exchange(rootUrl.concat("/setcomment"),
                HttpMethod.POST, requestEntity, ApiResponse.class).getBody();
    }

    @Override
    public ArticleSocialData getNewsData(NewsDataParams newsDataParams) {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<MediaType> acceptableMediaTypes;
        acceptableMediaTypes = Collections.singletonList(MediaType.parseMediaType("application/json"));
        httpHeaders.setAccept(acceptableMediaTypes);
        httpHeaders.setAuthorization(authentication);
        HttpEntity<NewsDataParams> requestEntity = new HttpEntity<>(newsDataParams, httpHeaders);
        // Posts NewsDataParams as JSON and maps the reply onto ArticleSocialData, using the field
        // names Gson derives from those classes.
        return restTemplate.exchange(rootUrl.concat("/getnewsdata"),
                HttpMethod.POST, requestEntity, ArticleSocialData.class).getBody();
    }

    @Override
    public ApiResponse setLike(LikeParams likeParams) {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<MediaType> acceptableMediaTypes;
        acceptableMediaTypes = Collections.singletonList(MediaType.parseMediaType("application/json"));
        httpHeaders.setAccept(acceptableMediaTypes);
        httpHeaders.setAuthorization(authentication);
        HttpEntity<LikeParams> requestEntity = new HttpEntity<>(likeParams, httpHeaders);
        return restTemplate.exchange(rootUrl.concat("/setlike"),
                HttpMethod.POST, requestEntity, ApiResponse.class).getBody();
    }

    @Override
    public ListSocialData getAllNewsData(AllNewsDataParams allNewsDataParams) {
        HttpHeaders httpHeaders = new HttpHeaders();
        List<MediaType> acceptableMediaTypes;
        acceptableMediaTypes = Collections.singletonList(MediaType.parseMediaType("application/json"));
        httpHeaders.setAccept(acceptableMediaTypes);
        httpHeaders.setAuthorization(authentication);
        // The reply is decoded straight into ListSocialData. No status or error field is checked
        // here; that is left to the caller.
        HttpEntity<AllNewsDataParams> requestEntity = new HttpEntity<>(allNewsDataParams, httpHeaders);
        return restTemplate.exchange(rootUrl.concat("/getallnewsdata"),
                HttpMethod.POST, requestEntity, ListSocialData.class).getBody();
    }
}
