/* Password strength estimate read by util/PasswordEvaluator: zxcvbn(password).score runs from 0 (weakest)
   to 4 (strongest). The evaluator joins the lines without line breaks, so every statement ends with a
   semicolon and only block comments are used. */
function zxcvbn(password) {
    var p = String(password == null ? '' : password);
    var classes = 0;
    if (/[a-z]/.test(p)) classes++;
    if (/[A-Z]/.test(p)) classes++;
    if (/[0-9]/.test(p)) classes++;
    if (/[^a-zA-Z0-9]/.test(p)) classes++;
    var score = 0;
    if (p.length >= 6) score = 1;
    if (p.length >= 8 && classes >= 2) score = 2;
    if (p.length >= 8 && classes >= 3) score = 3;
    if ((p.length >= 12 && classes >= 3) || (p.length >= 10 && classes === 4)) score = 4;
    if (/^(.)\1*$/.test(p)) score = 0;
    return { score: score, password: p };
}
