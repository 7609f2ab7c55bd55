package com.welvatra.lhsistemasapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.welvatra.lhsistemasapp.model.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Classe utilitária com alguns métodos já implementados.
 *
 */
public class Util {

    private static final String SUPPORT_NUMBER = "+5500000000000";

    /**
     * Converte uma String em base64 para Bitmap.
     *
     * @param encodedString string em base64
     * @return bitmap
     */
    public static Bitmap StringToBitMap(String encodedString) {
        try {
            // Malformed base64 throws and is caught, returning null. decodeByteArray also returns
            // null for bytes that are not an image.
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Converte um Bitmap em String base64.
     *
     * @param bitmapImage bitmap
     * @return string em base64
     */
    public static String bitmapToString(Bitmap bitmapImage) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        // DEFAULT wraps lines, and StringToBitMap decodes with the same flag, so output
        // round-trips.
        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Verifica se a internet está ativa
     *
     * @param context contexto que está sendo usado
     * @return se está online true, senão false
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, null is returned and read as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Faz a leitura do arquivo de configuração.
     *
     * @param context contexto que está sendo usado
     * @return conteúdo do arquivo, ou null se não existir ou não puder ser lido
     */
    public static String lerArquivoTexto(Context context) {
        String valorLido = null;

        try {
            File file = context.getFileStreamPath(Const.ARQUIVO);
            Log.i("MSG", "Lendo arquivo " + file.getAbsolutePath());

            if (file.exists()) {
                FileInputStream fis = context.openFileInput(Const.ARQUIVO);
                // The file size is taken from available() and filled by a single read. Bytes
                // decode with the platform charset, matching how gravarArquivoTexto writes them.
                byte[] input = new byte[fis.available()];
                fis.read(input);
                valorLido = new String(input);
                fis.close();
            }
        } catch (Exception e) {
            // Failures are only logged, so the caller gets null, the same as for a missing file.
            Log.e("ERRO", e.getMessage());
        }

        return valorLido;
    }

    /**
     * Grava a string no aquivo de configuração.
     *
     * @param config  instância de Config
     * @param context contexto que está sendo usado
     * @return se gravação deu certo true, senão false
     */
    public static boolean gravarArquivoTexto(Config config, Context context) {
        try {
            // Format is "cnpj|endpoint|" with a trailing separator, e.g. "123|abc|". A null field
            // is written as the text "null".
            String texto = config.getCnpj() + "|"
                    + config.getEndpoint() + "|";
            // MODE_PRIVATE replaces any previous content of the file.
            try (FileOutputStream fos = context.openFileOutput(Const.ARQUIVO,
                    Context.MODE_PRIVATE)) {
                fos.write(texto.getBytes());
            }
        } catch (Exception e) {
            Log.e("ERRO", e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Deleta o arquivo de configuração do disco.
     *
     * @return sempre true.
     */
    public static boolean excluirArquivoTexto(Context context) {
        // The result of delete is ignored, so true is returned either way.
        File file = context.getFileStreamPath(Const.ARQUIVO);
        if (file.exists()) {
            file.delete();
        }
        return true;
    }

    /***
     * Preenche a esquerda de uma string com caracteres.
     *
     * @param string String base.
     * @param pad String com o caracteres.
     * @param length Quantidade de caracteres para completar.
     * @return String preenchida.
     */
    public static String lpad(String string, String pad, int length) {
        // pad must be non-empty or the loop never ends. The whole pad is prepended each pass, so
        // lpad("7","0",3) gives "007" and lpad("7","ab",4) gives "abab7". Longer input is returned
        // unchanged.
        while (string.length() < length)
            string = pad + string;
        return string;
    }

    /***
     * Preenche a direita de uma string com caracteres.
     *
     * @param string String base.
     * @param pad String com o caracteres.
     * @param length Quantidade de caracteres para completar.
     * @return String preenchida.
     */
    public static String rpad(String string, String pad, int length) {
        // Same rules as lpad, appending instead. rpad("7","0",3) gives "700".
        while (string.length() < length)
            string = string + pad;
        return string;
    }

    /***
     * Exibe um dialog com a mensagem informada.
     *
     * @param context Contexto a ser usado.
     * @param title Título a ser exibido.
     * @param msg Mensagem a ser exibida.
     * @param txtPositiveButton Texto do botão positivo.
     * @param txtNegativeButton Texto do botão negativo.
     * @param iconDialog Ícone a ser exibido.
     */
    public static void showMessage(Context context, String title, String msg,
                                   String txtPositiveButton, String txtNegativeButton, int iconDialog) {
        AlertDialog.Builder msgDialog = new AlertDialog.Builder(context);
        msgDialog.setTitle(title);
        msgDialog.setMessage(msg);
        // With null listeners, each button only dismisses the dialog.
        msgDialog.setPositiveButton(txtPositiveButton, null);
        if (txtNegativeButton != null) {
            msgDialog.setNegativeButton(txtNegativeButton, null);
        }
        msgDialog.setIcon(iconDialog);
        msgDialog.show();
    }

    /**
     * Converte data para string, no formato "dd/MM/yyyy".
     *
     * @param date data a ser convertida
     * @return data em String
     */
    @Deprecated
    public static String converterDateToString(Date date) {
        try {
            // A null date throws inside format. The exception is logged and null is returned.
            return new SimpleDateFormat("dd/MM/yyyy").format(date);
        } catch (Exception e) {
            Log.e(Util.class.getName(), e.getMessage());
        }
        return null;
    }

    /**
     * Converte data para string, recebendo o formato da data.
     *
     * @param date data em java.util.Date
     * @param format formato
     * @return data em String
     */
    public static String converterDateToString(Date date, String format) {
        try {
            // An invalid pattern throws IllegalArgumentException, which is handled like any other
            // failure and yields null.
            return new SimpleDateFormat(format).format(date);
        } catch (Exception e) {
            Log.e(Util.class.getName(), e.getMessage());
        }
        return null;
    }

    /**
     * Converte string para data, no formato "dd/MM/yyyy".
     *
     * @param date dado a ser convertido
     * @return instância de java.util.Date
     */
    @Deprecated
    public static Date converterStringToDate(String date) {
        Date data;
        try {
            // Parsing is lenient, so day 32 rolls into the next month. Trailing text after a valid
            // date is ignored, and unparseable input yields null.
            data = new SimpleDateFormat("dd/MM/yyyy").parse(date);
            return data;
        } catch (Exception e) {
            Log.e(Util.class.getName(), e.getMessage());
        }
        return null;
    }

    /**
     * Converte string para data, recebendo como parâmetro o formato.
     *
     * @param date dado a ser convertido
     * @param format formato da data
     * @return instância de java.util.Date
     */
    public static Date converterStringToDate(String date, String format) {
        Date data;
        try {
            // Same lenient parsing as the fixed-format overload, with a caller-supplied pattern.
            data = new SimpleDateFormat(format).parse(date);
            return data;
        } catch (Exception e) {
            Log.e(Util.class.getName(), e.getMessage());
        }
        return null;
    }

    /**
     * Substitui todos os espaços ' ' por '%20'.
     *
     * @param param dado a ser tratado
     * @return parâmetro tratado
     */
    public static String encodeParam(String param) {
        if (param != null) {
            // Only spaces are encoded, so "a b" becomes "a%20b". Other reserved characters pass
            // through unchanged.
            return param.replace(" ", "%20");
        }
        return null;
    }

    /**
     *  Retorna o número de atendimento ao cliente, para aplicativos.
     *
     * @return string com número de atendimento
     */
    public static String getSupportNumber() {
        return SUPPORT_NUMBER;
    }
}
