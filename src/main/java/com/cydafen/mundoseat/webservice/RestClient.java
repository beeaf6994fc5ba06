/*
 * Interface whose methods map to HTTP calls through the AndroidAnnotations REST annotations. Each
 * method's verb, path, @Body and @Path define the request, and its return type is what Gson reads
 * the reply into. Every call passes through LoggingInterceptor. checkVersion, validateUser and
 * getCategory go without the bearer token; every other endpoint carries it. With RestTemplate's
 * default error handler, a 4xx or 5xx reply throws instead of returning an object.
 */
package com.cydafen.mundoseat.webservice;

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

import org.androidannotations.rest.spring.annotations.Accept;
import org.androidannotations.rest.spring.annotations.Body;
import org.androidannotations.rest.spring.annotations.Get;
import org.androidannotations.rest.spring.annotations.Path;
import org.androidannotations.rest.spring.annotations.Post;
import org.androidannotations.rest.spring.annotations.RequiresAuthentication;
import org.androidannotations.rest.spring.annotations.Rest;
import org.androidannotations.rest.spring.api.MediaType;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Trivia and social API. Only Gson is registered, so every body is JSON both ways. The methods
 * marked @RequiresAuthentication send the token set last through setBearerAuth.
 */
@Rest(rootUrl = "https://www.portal.example/api", converters = { GsonHttpMessageConverter.class }, interceptors = { LoggingInterceptor.class })
public interface RestClient {
    // WSCaller installs a buffering request factory through it, so LoggingInterceptor can read
    // the response body before the converter does.
    RestTemplate getRestTemplate();

    // Sends "Authorization: Bearer <token>" on every authenticated call from then on.
    void setBearerAuth(String token);

    // The only GET, sent with no @Accept and no token; the reply comes back as an untyped Gson
    // tree, so callers read its fields by name.
    @Get("/content/cq:tags/SEAT/mundoseat_app_cathegory.4.json")
    JsonObject getCategory();

    //TRIVIA
    @Post("/checkversion")
    @Accept(MediaType.APPLICATION_JSON)
    CheckVersionResponse checkVersion(@Body CheckVersionRequest checkVersionRequest);

    // Like checkVersion, needs no token, so it can be called before setBearerAuth.
    @Post("/validateuser")
    @Accept(MediaType.APPLICATION_JSON)
    ValidateUserResponse validateUser(@Body ValidateUserRequest validateUserRequest);

    // A POST with no body: the version argument fills the {version} placeholder in the query
    // string by name.
    @Post("/getqandabycategory_all?version={version}")
    @Accept(MediaType.APPLICATION_JSON)
    @RequiresAuthentication
    GetQandaByCategoryResponse getQandaByCategory(@Path String version);

    // Same Java name as the next method but a different endpoint, /getrankingnew, and no body; the
    // overload with a request posts to /getranking.
    @Post("/getrankingnew")
    @Accept(MediaType.APPLICATION_JSON)
    @RequiresAuthentication
    GetRankingResponse getRanking();

    @Post("/getranking")
    @Accept(MediaType.APPLICATION_JSON)
    @RequiresAuthentication
    GetRankingResponse getRanking(@Body GetRankingRequest getRankingRequest);

    // Both getStatus overloads post to /getstatus; this one sends no body, the other a
    // GetStatusRequest.
    @Post("/getstatus")
    @Accept(MediaType.APPLICATION_JSON)
    @RequiresAuthentication
    GetStatusResponse getStatus();

    @Post("/getstatus")
    @Accept(MediaType.APPLICATION_JSON)
    @RequiresAuthentication
    GetStatusResponse getStatus(@Body GetStatusRequest getStatusRequest);

    // As with getStatus, both setResponses overloads share /setresponses and differ only in
    // whether a body is sent.
    @Post("/setresponses")
    @Accept(MediaType.APPLICATION_JSON)
    @RequiresAuthentication
    SetResponsesResponse setResponses();

    @Post("/setresponses")
    @Accept(MediaType.APPLICATION_JSON)
    @RequiresAuthentication
    SetResponsesResponse setResponses(@Body SetResponsesRequest setResponsesRequest);

    //COMMENTS AND LIKES
    @Post("/setcomment")
    @Accept(MediaType.APPLICATION_JSON)
    @RequiresAuthentication
    ApiResponse postComment(@Body CommentParams commentParams);

    // Takes its params object as the JSON body, as every call from here down does.
    @Post("/getnewsdata")
    @Accept(MediaType.APPLICATION_JSON)
    @RequiresAuthentication
    ArticleSocialData getNewsData(@Body NewsDataParams newsDataParams);

    // setLike and postComment both return the shared ApiResponse type.
    @Post("/setlike")
    @Accept(MediaType.APPLICATION_JSON)
    @RequiresAuthentication
    ApiResponse setLike(@Body LikeParams likeParams);

    @Post("/getallnewsdata")
    @Accept(MediaType.APPLICATION_JSON)
    @RequiresAuthentication
    ListSocialData getAllNewsData(@Body AllNewsDataParams allNewsDataParams);
}
