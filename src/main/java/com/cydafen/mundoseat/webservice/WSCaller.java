/*
 * Wraps RestClient calls for the trivia game and the article social features, turning every
 * exception into a null result so callers only need to test for null. Each public method first
 * runs initClient, which installs a buffering request factory once per instance. It then sets the
 * client's shared bearer authentication. Trivia calls use the JWT kept in SharedPrefs_, which
 * validateUser stores. Comment, like, news-data and version calls replace it with an empty token.
 * The fields prefs, restClient and context must be filled before any call; WSCaller_ does this in
 * init_.
 */
package com.cydafen.mundoseat.webservice;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.cydafen.mundoseat.articles.utils.UserBanned;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.trivial.game.TriviaGameHelper;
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

import org.springframework.http.client.BufferingClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;

public class WSCaller {
    private final String TAG = WSCaller.class.getName();
    SharedPrefs_ prefs;
    RestClient restClient;
    Context context;
    /**
     * Set after the first initClient, so the request factory is installed only once per instance.
     */
    private boolean initialized;
    private boolean authenticated;

    private void initClient() {
        if (initialized) {
            return;
        }

        // The buffering factory keeps requests and responses in memory around the simple factory,
        // so a response body can be read more than once.
        BufferingClientHttpRequestFactory requestFactory = new BufferingClientHttpRequestFactory(
                new SimpleClientHttpRequestFactory());
        restClient.getRestTemplate().setRequestFactory(requestFactory);
        initialized = true;
    }

    private void setBearerAuth() {
        // With no stored token, the client's authentication is left as it was. A request can then
        // go out with the value from an earlier call, possibly the empty token set by the comment
        // methods.
        if (!TextUtils.isEmpty(prefs.trivialToken().get())) {
            restClient.setBearerAuth(prefs.trivialToken().get());
        }
    }

    public ValidateUserResponse validateUser(String nick) {
        try {
            initClient();

            // The device id is read from Settings.Secure.ANDROID_ID only when none is stored;
            // later calls reuse the stored value.
            if (TextUtils.isEmpty(prefs.trivialDeviceId().get()))
                prefs.trivialDeviceId().put(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

            ValidateUserRequest validateUserRequest = new ValidateUserRequest();
            validateUserRequest.setNick(nick);
            validateUserRequest.setId_dispositivo(prefs.trivialDeviceId().get());

            ValidateUserResponse validateUserResponse = restClient.validateUser(validateUserRequest);
            if (validateUserResponse != null) {
                // A null status throws here and ends in the catch with a null result. For any
                // status other than OK, the response is still returned and prefs are left
                // untouched.
                if (validateUserResponse.getStatus().equals("OK") && validateUserResponse.getUser() != null) {
                    //Actualizamos el token
                    prefs.trivialToken().put(validateUserResponse.getJwt());
                    //Actualizamos el nick
                    prefs.trivialNick().put(validateUserResponse.getUser().getNick());
                }
                // Returned whether or not the login succeeded, so callers must check getStatus()
                // themselves.
                return validateUserResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when the response was null or any step threw.
        return null;
    }

    public GetQandaByCategoryResponse getQandaByCategory() {
        try {
            initClient();
            setBearerAuth();

            // The version is always "1", so the request path ends in ?version=1.
            GetQandaByCategoryResponse getQandaByCategoryResponse = restClient.getQandaByCategory("1");
            if (getQandaByCategoryResponse != null) {
                return getQandaByCategoryResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public GetRankingResponse getRanking() {
        try {
            initClient();
            setBearerAuth();
            Log.d("RANKING", "ENTRA");
            GetRankingResponse getRankingResponse = restClient.getRanking();
            if (getRankingResponse != null) {
                return getRankingResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public GetRankingResponse getRanking(int page) {
        // Pages start at 1. Page 0 or a negative page returns null before any request is made;
        // page 3 sends a GetRankingRequest with page set to 3.
        if (page <= 0)
            return null;

        try {
            initClient();
            setBearerAuth();

            GetRankingRequest getRankingRequest = new GetRankingRequest();
            getRankingRequest.setPage(page);
            GetRankingResponse getRankingResponse = restClient.getRanking(getRankingRequest);
            if (getRankingResponse != null) {
                return getRankingResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public GetStatusResponse getStatus() {
        try {
            initClient();
            setBearerAuth();

            GetStatusResponse getStatusResponse = restClient.getStatus();
            if (getStatusResponse != null) {
                return getStatusResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public GetStatusResponse getStatus(int page) {
        // Same guard as getRanking(int): a non-positive page returns null without a network call.
        if (page <= 0)
            return null;

        try {
            initClient();
            setBearerAuth();

            GetStatusRequest getStatusRequest = new GetStatusRequest();
            getStatusRequest.setPage(page);
            GetStatusResponse getStatusResponse = restClient.getStatus(getStatusRequest);
            if (getStatusResponse != null) {
                return getStatusResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public SetResponsesResponse setResponses(TriviaGameHelper.FinalScoreData finalScoreData, int categoryId) {
        try {
            initClient();
            setBearerAuth();

            // Copies the final score into the request fields one to one; categoryId comes from the
            // caller, not from FinalScoreData.
            SetResponsesRequest setResponsesRequest = new SetResponsesRequest();
            setResponsesRequest.setPuntos(finalScoreData.getPoints());
            setResponsesRequest.setPreguntas_acertadas(finalScoreData.getCorrectAnswers());
            setResponsesRequest.setPreguntas_falladas(finalScoreData.getWrongAnswers());
            setResponsesRequest.setCategoria(categoryId);
            setResponsesRequest.setTiempo(finalScoreData.getTimeSpend());

            SetResponsesResponse setResponsesResponse = restClient.setResponses(setResponsesRequest);
            if (setResponsesResponse != null) {
                return setResponsesResponse;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public ApiResponse postComment(String comment, String deviceId, String articleId, String nick) {
        try {
            initClient();
            // Replaces the shared authentication with an empty token, so this request carries
            // "Bearer ". Each trivia method then sets the stored JWT again, but only if one is
            // stored.
            restClient.setBearerAuth("");
            CommentParams commentParams = new CommentParams(comment, deviceId, articleId, nick);
            // Unlike the trivia methods, the client's result is returned directly, including a
            // null body.
            return restClient.postComment(commentParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public ArticleSocialData getNewsData(String deviceId, String articleId) {
        try {
            initClient();
            restClient.setBearerAuth("");
            // Sends the device and article ids together with whatever UserBanned.getUsersBlocked
            // returns for this context.
            NewsDataParams newsDataParams = new NewsDataParams(deviceId, articleId, UserBanned.getUsersBlocked(context));
            return restClient.getNewsData(newsDataParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    public ApiResponse setLike(String deviceId, String articleId, int positive) {
        try {
            initClient();
            restClient.setBearerAuth("");
            // positive is forwarded unchanged as an int; no range check is made here.
            LikeParams likeParams = new LikeParams(deviceId, articleId, positive);
            return restClient.setLike(likeParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public ListSocialData getAllNewsData(String userIdentifier) {
        try {
            initClient();
            restClient.setBearerAuth("");
            AllNewsDataParams allNewsDataParams = new AllNewsDataParams(userIdentifier, UserBanned.getUsersBlocked(context));
            return restClient.getAllNewsData(allNewsDataParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public CheckVersionResponse checkVersion(String version) {
        try {
            initClient();
            restClient.setBearerAuth("");
            // The platform is always sent as "android", together with the caller's version string.
            // RestClient_ does not attach the authentication for this call, so the reset above
            // only affects later requests.
            CheckVersionRequest checkVersionRequest = new CheckVersionRequest("android", version);
            return restClient.checkVersion(checkVersionRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
