/*
 * Static lookups and helpers for the trivia screens. String category ids map to colors,
 * backgrounds and several icon sizes through ContextCompat, and any unmatched id gets a fallback,
 * while the int constants fix question counts, timing, points and answer indices. Each lookup
 * switches on the exact id string, so ids must match the constants character for character.
 * isColorDark and getOverviewIcon compute their result from numbers rather than from a table, and
 * showExitGameDialog builds and shows a confirm dialog that passes only the positive choice to the
 * caller. Nothing is stored between calls: every method is static and depends only on its
 * arguments and the Context's resources.
 */
package com.cydafen.mundoseat.trivial;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.cydafen.mundoseat.R;

public class TrivialUtils {

    /**
     * Category ids are strings that the switches below compare by exact value, so "07" or " 7"
     * falls through to each method's default branch.
     */
    public static final String TRIVIAL_ID_CATEGORY_SEAT_IBIZA = "7";
    public static final String TRIVIAL_ID_CATEGORY_DEPORTIVIDAD_SEAT = "5";
    public static final String TRIVIAL_ID_CATEGORY_GENTE_SEAT = "6";
    public static final String TRIVIAL_ID_CATEGORY_MODELOS_SEAT = "3";
    public static final String TRIVIAL_ID_CATEGORY_SEAT_MUNDO = "4";
    /**
     * The two brand ids share the id namespace with the categories. They get their own color,
     * background and icon, but fall to the defaults in getCategoryQuestionsIcon and
     * getSmallCategoryIcon.
     */
    public static final String TRIVIAL_ID_SEAT_BRAND = "12";
    public static final String TRIVIAL_ID_CUPRA_BRAND = "13";
    public static final String TRIVIAL_ID_CATEGORY_DISENO_INNOVACION = "10";

    public static final String TRIVIAL_ID_CATEGORY_HISTORIA_SEAT = "11";
    /**
     * The bonus id matches no case in any lookup here, so it always gets the default: white,
     * mundoseat_icono as background and icon, pregunta_bonus and resumen_icon_mundo.
     */
    public static final String TRIVIAL_ID_CATEGORY_BONUS = "-1";

    public static final String TRIVIAL_ID_MOVILIDAD_URBANA = "14";
    public static final String TRIVIAL_ID_SOSTENIBILIDAD_ELECTRIFICACION = "15";

    public static final int TRIVIAL_QUESTIONS_NUMBER_LIMIT = 7;
    /**
     * -1 lies outside the answer indices 0 to 3 below, so a timed-out answer can't be mistaken for
     * a real choice.
     */
    public static final int TRIVIAL_ANSWER_TIMEOUT = -1;
    public static final int TRIVIAL_INTERVAL_SECONDS = 1000; //1 second in milliseconds
    public static final int TRIVIAL_TIMEOUT_SECONDS = 10;
    public static final int TRIVIAL_ANSWER_A = 0;
    public static final int TRIVIAL_ANSWER_B = 1;
    public static final int TRIVIAL_ANSWER_C = 2;
    public static final int TRIVIAL_ANSWER_D = 3;

    public static final int TRIVIAL_MAX_POINTS = 10;
    public static final int TRIVIAL_POINTS_WIN_BONUS = 30;


    public static final int TRIVIAL_TIME_BETWEEN_QUESTIONS = 1000;
    public static final int TRIVIAL_QUESTIONS_BONUS_NUMBER_LIMIT = 3;



    /**
     * Returns a resolved color int, not a resource id, so the result can be passed straight to
     * isColorDark. Every id without a case, including the bonus id, yields the platform white. A
     * null id throws NullPointerException, because a String switch calls hashCode on its argument.
     */
    public static int getCategoryColor(Context ctx, String categoryId){
        switch(categoryId){
            case TRIVIAL_ID_CATEGORY_SEAT_IBIZA:
                return ContextCompat.getColor(ctx, R.color.trivial_category_seat_ibiza);
            case TRIVIAL_ID_CATEGORY_DEPORTIVIDAD_SEAT:
                return ContextCompat.getColor(ctx, R.color.trivial_category_deportividad_seat);
            case TRIVIAL_ID_CATEGORY_GENTE_SEAT:
                return ContextCompat.getColor(ctx, R.color.trivial_category_gente_seat);
            case TRIVIAL_ID_CATEGORY_MODELOS_SEAT:
                return ContextCompat.getColor(ctx, R.color.trivial_category_modelos_seat);
            case TRIVIAL_ID_CATEGORY_SEAT_MUNDO:
                return ContextCompat.getColor(ctx, R.color.trivial_category_mundo_seat);
            case TRIVIAL_ID_CATEGORY_DISENO_INNOVACION:
                return ContextCompat.getColor(ctx, R.color.trivial_category_diseno_nueva_tecnologia_new);
            case TRIVIAL_ID_CATEGORY_HISTORIA_SEAT:
                return ContextCompat.getColor(ctx, R.color.trivial_category_historias_seat);
            case TRIVIAL_ID_SEAT_BRAND:
                return ContextCompat.getColor(ctx, R.color.trivial_category_seat_brand);
            case TRIVIAL_ID_CUPRA_BRAND:
                return ContextCompat.getColor(ctx, R.color.trivial_category_cupra_brand);
            case TRIVIAL_ID_MOVILIDAD_URBANA:
                return ContextCompat.getColor(ctx, R.color.trivial_category_movilidad_urbana_new);
                case TRIVIAL_ID_SOSTENIBILIDAD_ELECTRIFICACION:
                return ContextCompat.getColor(ctx, R.color.trivial_category_sostenibilidad_electrificacion_new);
            default:
                return ContextCompat.getColor(ctx, android.R.color.white);
        }
    }

    /**
     * Only the two brand ids and four categories have their own background. Every other id,
     * including the bonus id, gets mundoseat_icono, the same drawable getCategoryIcon uses as its
     * fallback.
     */
    public static Drawable getBackgroundImage(Context ctx, String categoryId){
        switch(categoryId){
            case TRIVIAL_ID_SEAT_BRAND:
                return ContextCompat.getDrawable(ctx, R.drawable.seat);
            case TRIVIAL_ID_CUPRA_BRAND:
                return ContextCompat.getDrawable(ctx, R.drawable.cupra);
            case TRIVIAL_ID_MOVILIDAD_URBANA:
                return ContextCompat.getDrawable(ctx, R.drawable.movilidad);

            case TRIVIAL_ID_SOSTENIBILIDAD_ELECTRIFICACION:
                return ContextCompat.getDrawable(ctx, R.drawable.teconologia);

            case TRIVIAL_ID_CATEGORY_HISTORIA_SEAT:
                return ContextCompat.getDrawable(ctx, R.drawable.historia);
            case TRIVIAL_ID_CATEGORY_DISENO_INNOVACION:
                return ContextCompat.getDrawable(ctx, R.drawable.innavacion);


            default:
                return ContextCompat.getDrawable(ctx, R.drawable.mundoseat_icono);

        }
    }
    /**
     * Every category id has an icon here. Only unknown ids and the bonus id reach the default,
     * which returns the same drawable as the case for id 4.
     */
    public static Drawable getCategoryIcon(Context ctx, String categoryId){
        switch(categoryId){
            case TRIVIAL_ID_CATEGORY_SEAT_IBIZA:
                return ContextCompat.getDrawable(ctx, R.drawable.coche_smart);
            case TRIVIAL_ID_CATEGORY_DEPORTIVIDAD_SEAT:
                return ContextCompat.getDrawable(ctx, R.drawable.deportividadseat_icono);
            case TRIVIAL_ID_CATEGORY_GENTE_SEAT:
                return ContextCompat.getDrawable(ctx, R.drawable.genteseat_icono);
            case TRIVIAL_ID_CATEGORY_MODELOS_SEAT:
                return ContextCompat.getDrawable(ctx, R.drawable.modelosseat_icono);
            case TRIVIAL_ID_CATEGORY_SEAT_MUNDO:
                return ContextCompat.getDrawable(ctx, R.drawable.mundoseat_icono);
            case TRIVIAL_ID_CATEGORY_HISTORIA_SEAT:
                return ContextCompat.getDrawable(ctx, R.drawable.historiasseat_icono);
            case TRIVIAL_ID_SEAT_BRAND:
                return ContextCompat.getDrawable(ctx, R.drawable.tribial_category_seat_brand);
            case TRIVIAL_ID_CUPRA_BRAND:
                return ContextCompat.getDrawable(ctx, R.drawable.tribial_category_cupra_brand);
            case TRIVIAL_ID_MOVILIDAD_URBANA:
                return ContextCompat.getDrawable(ctx, R.drawable.tribial_categoty_movilidad_urbana);
            case TRIVIAL_ID_SOSTENIBILIDAD_ELECTRIFICACION:
                return ContextCompat.getDrawable(ctx, R.drawable.ic_sosten_electr);
            case TRIVIAL_ID_CATEGORY_DISENO_INNOVACION:
                return ContextCompat.getDrawable(ctx, R.drawable.disenoinnovacion_icono_2);
            default:
                return ContextCompat.getDrawable(ctx, R.drawable.mundoseat_icono);

        }
    }

    /**
     * Shifts and masks pull the red, green and blue bytes out of the int and ignore the alpha
     * byte. Brightness is the square root of the channel squares weighted 0.299, 0.587 and 0.114.
     * The weights sum to 1, so brightness ranges from 0 to 255, and values up to the midpoint
     * 127.5 count as dark.
     */
    public static boolean isColorDark(int color) {
        int red = (color >> 16) & 0xFF;
        int green = (color >> 8) & 0xFF;
        int blue = color & 0xFF;
        // Pure red 0xFFFF0000 gives 255·√0.299 ≈ 139.4, so it is not dark. Pure blue gives
        // 255·√0.114 ≈ 86.1, so it is dark.
        double brightness = Math.sqrt(red * red * 0.299 + green * green * 0.587 + blue * blue * 0.114);
        return brightness <= 127.5;
    }

    public static Drawable getGenderIcon(Context ctx, boolean isGirl){
        return isGirl ?
                ContextCompat.getDrawable(ctx, R.drawable.ranking_estadisticas_icono_girl) :
                ContextCompat.getDrawable(ctx, R.drawable.ranking_estadisticas_icono_boy);
    }

    public static Drawable getGenderLittleIcon(Context ctx, boolean isGirl){
        return isGirl ?
                ContextCompat.getDrawable(ctx, R.drawable.close_green) :
                ContextCompat.getDrawable(ctx, R.drawable.open_green);
    }

    /**
     * Only the seven categories with a dedicated question graphic have cases. Ids 12 to 15 and the
     * bonus id all get pregunta_bonus.
     */
    public static Drawable getCategoryQuestionsIcon(Context ctx, String categoryId){
        switch(categoryId){
            case TRIVIAL_ID_CATEGORY_DEPORTIVIDAD_SEAT:
                return ContextCompat.getDrawable(ctx, R.drawable.preguntas_deportividad);

            case TRIVIAL_ID_CATEGORY_GENTE_SEAT:
                return ContextCompat.getDrawable(ctx, R.drawable.preguntas_genteseat);

            case TRIVIAL_ID_CATEGORY_MODELOS_SEAT:
                return ContextCompat.getDrawable(ctx, R.drawable.preguntas_modeloseat);

            case TRIVIAL_ID_CATEGORY_SEAT_MUNDO:
                return ContextCompat.getDrawable(ctx, R.drawable.pregunta_mundoseat);

            case TRIVIAL_ID_CATEGORY_SEAT_IBIZA:
                return ContextCompat.getDrawable(ctx, R.drawable.pregunta_seat_ibiza);
            case TRIVIAL_ID_CATEGORY_HISTORIA_SEAT:
                return ContextCompat.getDrawable(ctx, R.drawable.pregunta_historia);
            case TRIVIAL_ID_CATEGORY_DISENO_INNOVACION:
                return ContextCompat.getDrawable(ctx, R.drawable.preguntas_diseno);

                default:
                return ContextCompat.getDrawable(ctx, R.drawable.pregunta_bonus);
        }
    }

    /**
     * Picks one of ten fraction drawables from the ratio questionNumber / (questionNumber +
     * questionNumberLimit). A ratio of 0 gives fracciones_resumen_10 and a ratio of 1 gives
     * fracciones_resumen_1.
     */
    public static Drawable getOverviewIcon(Context ctx, int questionNumber, int questionNumberLimit){
        // The array runs from 10 down to 1, so a larger index means a larger ratio and a
        // lower-numbered drawable.
        int[] icons = {R.drawable.fracciones_resumen_10, R.drawable.fracciones_resumen_9, R.drawable.fracciones_resumen_8, R.drawable.fracciones_resumen_7, R.drawable.fracciones_resumen_6, R.drawable.fracciones_resumen_5, R.drawable.fracciones_resumen_4, R.drawable.fracciones_resumen_3, R.drawable.fracciones_resumen_2, R.drawable.fracciones_resumen_1};

        int total = questionNumberLimit + questionNumber;

        // Checking 0 first also avoids division by zero when both arguments are 0. Checking
        // equality second catches a zero limit, whose index 10 would be past the array's end.
        // Otherwise, with both arguments positive, the integer division stays in 0..9:
        // questionNumber 3 and limit 4 give total 7, and 30 / 7 = 4 selects icons[4],
        // fracciones_resumen_6.
        if(questionNumber == 0)
            return ContextCompat.getDrawable(ctx, R.drawable.fracciones_resumen_10);
        else if(questionNumber == total)
            return ContextCompat.getDrawable(ctx, R.drawable.fracciones_resumen_1);
        else
            return ContextCompat.getDrawable(ctx, icons[questionNumber * 10 / total ]);


    }

    /**
     * Only six categories have their own summary icon. Ids 4 and 12 to 15 and the bonus id all get
     * resumen_icon_mundo.
     */
    public static Drawable getSmallCategoryIcon(Context ctx, String categoryId){
        switch(categoryId){
            case TRIVIAL_ID_CATEGORY_DEPORTIVIDAD_SEAT:
                return ContextCompat.getDrawable(ctx, R.drawable.resumen_icon_depor);
            case TRIVIAL_ID_CATEGORY_GENTE_SEAT:
                return ContextCompat.getDrawable(ctx, R.drawable.resumen_icon_gente);
            case TRIVIAL_ID_CATEGORY_MODELOS_SEAT:
                return ContextCompat.getDrawable(ctx, R.drawable.resumen_icon_modelos);
            case TRIVIAL_ID_CATEGORY_SEAT_IBIZA:
                return ContextCompat.getDrawable(ctx, R.drawable.resumen_coche_smart);
            case TRIVIAL_ID_CATEGORY_HISTORIA_SEAT:
                return ContextCompat.getDrawable(ctx, R.drawable.resumen_icon_historias);
            case TRIVIAL_ID_CATEGORY_DISENO_INNOVACION:
                return ContextCompat.getDrawable(ctx, R.drawable.resumen_icon_diseno);

            default:
                return ContextCompat.getDrawable(ctx, R.drawable.resumen_icon_mundo);
        }
    }

    /**
     * Shows the dialog at once, so context must be an Activity that can host a window. Only the
     * positive button runs okListener. The negative button just cancels, and AlertDialog dismisses
     * itself after either button.
     */
    public static void showExitGameDialog(Context context, DialogInterface.OnClickListener okListener) {
        Resources res = context.getResources();
        new AlertDialog.Builder(context)
                .setMessage(res.getText(R.string.trivial_game_exit_dialog_title))
                .setTitle(res.getText(R.string.trivial_game_exit_dialog_txt))
                .setPositiveButton(res.getText(R.string.trivial_game_exit_dialog_ok), okListener)
                .setNegativeButton(res.getText(R.string.trivial_game_exit_dialog_ko), (dialogInterface, i) -> { dialogInterface.cancel(); })
                .show();
    }
}
